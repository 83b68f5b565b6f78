/*
 * Holds a static table where positions 0, 1 and 2 map to 3, 2 and 1, filled once at class load.
 */
package util.indexing;

import enums.ArrayUtils;

public abstract class IndexMapping {

    public static final int[] reverseMapping;

    static {
        int[] result = new int[ArrayUtils.values(3).length];
        result[2] = 1;
        result[1] = 2;
        result[0] = 3;
        reverseMapping = result;
    }
}
