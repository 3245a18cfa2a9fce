/*
 * Runs App.main with System.out or System.err swapped for an in-memory buffer, then checks the
 * printed text. restore puts both streams back after each test, so later tests print normally
 * again.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Test;

public class AppTest {

    /**
     * These are read when the test instance is built, before any swap, so restore has the real
     * streams to put back.
     */
    private final PrintStream out = System.out;
    private final PrintStream err = System.err;

    //Algorithm of the test's own, one operation per element of its input
    public static class Count implements BigOTestable {
        public int algToTest(int size) {
            return size;
        }
    }

    @After
    public void restore() {
        System.setOut(out);
        System.setErr(err);
    }

    /**
     * toErr picks the one stream to capture; the other stream keeps printing as before.
     */
    private String capture(boolean toErr, String... args) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (toErr) {
            System.setErr(new PrintStream(bytes, true));
        } else {
            System.setOut(new PrintStream(bytes, true));
        }
        App.main(args);
        return bytes.toString();
    }

    @Test
    public void printsATableRowForEachInputSize() {
        // AppTest$Count is the binary name of the nested class, and \R splits on any kind of line
        // break.
        String[] lines = capture(false, "AppTest$Count").split("\\R");
        String number = "-?[0-9.]+(E-?[0-9]+)?";
        String bigO = "O\\((1|log n|n|n log n|n\\^2|2\\^n)\\)";
        String row = "\\| *" + number + " seconds\\| *" + bigO + "\\| *" + number
                + " (Bytes|KiloBytes|MegaBytes|GigaBytes|PetaBytes|ExaBytes|ZettaBytes|YottaBytes)\\| *" + bigO + "\\|";

        assertEquals(7, lines.length);
        assertEquals(String.format("|%25s|%25s|%25s|%25s|", "time", "timeBigO", "space", "spaceBigO"), lines[1]);
        for (int i = 2; i < 6; i++) {
            assertTrue(lines[i], lines[i].matches(row));
        }
    }

    @Test
    public void printsTheErrorForAMissingOrUnknownClass() {
        String message = "Unable to connect to algorithm for performance testing." + System.lineSeparator();
        assertEquals(message, capture(true, "NoSuchAlgorithm"));
        assertEquals(message, capture(true));
    }
}
