/**
 * Runs the benchmarked algorithm at a given size, returning its operation count.
 */
public interface BigOTestable {
    int algToTest(int size);
}
