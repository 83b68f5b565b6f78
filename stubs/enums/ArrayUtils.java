package enums;

/**
 * Stands in for the values of an enum that the shrinker turned into ints, under the shrunk name
 * that util.indexing.IndexMapping calls: {@code values(n)} gives the n constants, 1 to n.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
