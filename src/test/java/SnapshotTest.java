/*
 * Calls Snapshot's private calculateBigO through reflection, after end has been called once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Method;

import org.junit.Test;

public class SnapshotTest {

    @Test
    public void picksTheGrowthFunctionNearestToHowMuchTheValueGrew() throws Exception {
        Snapshot snapshot = new Snapshot();
        snapshot.end(2048, new Snapshot(1));
        Method calculateBigO = Snapshot.class.getDeclaredMethod("calculateBigO", float.class, float.class, int.class);
        calculateBigO.setAccessible(true);

        // If the first argument is twice the second at size 1024, the result is O(n). 2.2 times
        // gives O(n log n) and 4 times gives O(n^2). An equal or negative value gives O(1), and
        // zero with size 0 gives null.
        assertEquals("O(n)", calculateBigO.invoke(snapshot, 2e9f, 1e9f, 1024));
        assertEquals("O(n log n)", calculateBigO.invoke(snapshot, 2200f, 1000f, 1024));
        assertEquals("O(n^2)", calculateBigO.invoke(snapshot, 4000f, 1000f, 1024));
        assertEquals("O(1)", calculateBigO.invoke(snapshot, 1000f, 1000f, 1024));
        assertEquals("O(1)", calculateBigO.invoke(snapshot, -5f, 1000f, 1024));
        assertNull(calculateBigO.invoke(snapshot, 1000f, 0f, 0));
    }
}
