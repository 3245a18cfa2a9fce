import java.util.ArrayList;
import java.util.List;

//Example algorithm: fills an array of size ints and keeps it, one operation per element
public class ArrayFill implements BigOTestable {

    //Every array is kept after its run, so that App measures its memory
    private static final List<int[]> kept = new ArrayList<>();

    public int algToTest(int size) {
        // A negative size throws NegativeArraySizeException; size is returned as the operation
        // count.
        int[] array = new int[size];
        for (int i = 0; i < size; i++) {
            array[i] = i;
        }
        kept.add(array);
        return size;
    }
}
