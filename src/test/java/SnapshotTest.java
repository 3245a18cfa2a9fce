import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

public class SnapshotTest {

    @Test
    public void picksTheNearestGrowthFunction() throws Exception {
        Snapshot snapshot = new Snapshot();
        snapshot.end(1024);
        Method calculateBigO = Snapshot.class.getDeclaredMethod("calculateBigO", float.class);
        calculateBigO.setAccessible(true);

        assertEquals("O(n)", calculateBigO.invoke(snapshot, 1024f));
        assertEquals("O(n log n)", calculateBigO.invoke(snapshot, 10240f));
        assertEquals("O(n^2)", calculateBigO.invoke(snapshot, 1048576f));
        assertEquals("O(1)", calculateBigO.invoke(snapshot, 1f));
        assertEquals("O(1)", calculateBigO.invoke(snapshot, -5f));
    }
}
