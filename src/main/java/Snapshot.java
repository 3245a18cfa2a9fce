import java.lang.management.ManagementFactory;
import java.lang.management.MemoryMXBean;
import java.lang.management.MemoryUsage;

/**
 * Snapshot - A snapshot of benchmarking results
 */
public class Snapshot {

    //Conversion helpers after a call to end.
    private final String[] units = {"Bytes", "KiloBytes", "MegaBytes", "GigaBytes", "PetaBytes", "ExaBytes", "ZettaBytes", "YottaBytes"};
    private int unitMarker;
    private final int BILLION = 1000000000;

    //Used to read Java memory information. 
    private static MemoryMXBean mbean;

    //Various important pieces of information as the benchmark progresses.
    private Long startTime;
    private MemoryUsage startMem;
    private String timeBigO;
    private String memBigO;
    private String[] data;
    private Snapshot next;
    private int numOperations;

    //Measured nanoseconds and bytes, for the next Snapshot to compare with
    private float nanos;
    private float bytes;

    public Snapshot() {
        mbean = ManagementFactory.getMemoryMXBean();
        //Force Java garbage collector to reset before benchmarking
        System.gc();
        // Collecting garbage before reading the clock keeps its cost out of the elapsed time.
        startTime = System.nanoTime();
        startMem = mbean.getHeapMemoryUsage();
        numOperations = 0;
    }

    //Special constructor used to create the head pointer in the BigO object
    public Snapshot(int i) {
        data = new String[]{"time", "timeBigO", "space", "spaceBigO"};
    }

    //@param time Measured value (elapsed time or memory used)
    //@param last The same value measured by the previous Snapshot, at lastOperations
    //@return a String representing BigO notation, or null with no previous Snapshot to compare with
    private String calculateBigO(float time, float last, int lastOperations) {
        if (lastOperations == 0) {
            return null;
        }
        // Memory can drop after collection; a logarithm needs positive values, so this is reported
        // as O(1).
        if (time <= 0 || last <= 0) {
            return "O(1)";
        }

        //Natural log of how much each growth function grows from m = lastOperations to n = numOperations
        double n = numOperations;
        double m = lastOperations;
        // Comparing ratios cancels constant factors. For n = 2,000,000 and m = 1,000,000, ratio is
        // about 0.693 and logs about 0.049, so a doubled time lands on O(n).
        double ratio = Math.log(n / m);
        double logs = Math.log(Math.log(n) / Math.log(m));
        double[] growth = {0, logs, ratio, ratio + logs, 2 * ratio, (n - m) * Math.log(2)};
        String[] notations = {"O(1)", "O(log n)", "O(n)", "O(n log n)", "O(n^2)", "O(2^n)"};

        //Pick the growth function nearest to how much the measured value grew, on a log scale
        String bigO = notations[0];
        double nearest = Double.MAX_VALUE;
        for (int i = 0; i < growth.length; i++) {
            double distance = Math.abs(Math.log(time / last) - growth[i]);
            // Strict comparison keeps the earlier, slower-growing notation on a tie.
            if (distance < nearest) {
                nearest = distance;
                bigO = notations[i];
            }
        }

        return bigO;
    }

    //Convert memory used in bytes to KiloBytes, MegaBytes, etc. 
    private float calculateMemoryConversionFactor(float bytes) {
        // Divides until at most 1024 remains: 5,000,000 bytes becomes about 4.77 with unitMarker
        // 2, MegaBytes.
        if (bytes / 1024 > 1) {
            unitMarker++;
            return calculateMemoryConversionFactor(bytes / 1024);
        }

        return bytes;
    }

    //Completes the snapshot for this benchmark result
    public void end(int numOperations, Snapshot previous) {

        //Force Java garbage collector to run before measuring
        System.gc();

        //Collect timing and memory data
        float time = (float) (System.nanoTime() - startTime) / BILLION;
        float mem = mbean.getHeapMemoryUsage().getUsed() - startMem.getUsed();

        //Update the current Snapshot with elapsed time, memory used, etc
        this.numOperations = numOperations;
        // Stored in nanoseconds, not the seconds shown, for the next Snapshot to compare with.
        nanos = time * BILLION;
        bytes = mem;
        timeBigO = calculateBigO(nanos, previous.nanos, previous.numOperations);
        memBigO = calculateBigO(bytes, previous.bytes, previous.numOperations);

        //Adjusts memory to KiloBytes, MegaBytes, etc
        unitMarker = 0;
        mem = calculateMemoryConversionFactor(mem);
        this.data = new String[]{time + " seconds", timeBigO, mem + " " + units[unitMarker], memBigO};

        //The first Snapshot had nothing to compare with, so it takes the growth from it to this one
        if (previous.data[1] == null) {
            previous.data[1] = timeBigO;
            previous.data[3] = memBigO;
        }
    }

    //Chaining of Snapshots
    public void setNext(Snapshot s) {
        this.next = s;
    }

    //Used to access data that was stored in this snapshot.
    public String[] getData() {
        return this.data;
    }

    //Access to next Snapshot in the chain
    public Snapshot getNext() {
        return this.next;
    }
}
