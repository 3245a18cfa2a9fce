//Example algorithm: fills an array of size ints and keeps it, one operation per element
public class ArrayFill implements BigOTestable {

    //Kept after the run so that App measures its memory
    private static int[] kept;

    public int algToTest(int size) {
        kept = new int[size];
        for (int i = 0; i < size; i++) {
            kept[i] = i;
        }
        return size;
    }
}
