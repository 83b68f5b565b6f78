package collections;

import java.util.Set;

import kotlin.collections.ArraysKt;

/**
 * Stands in for Kotlin's array helpers under the shrunk name the decompiled Java uses: hands on to
 * {@code kotlin.collections.ArraysKt}.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** The elements of [array] as a set, in array order, without duplicates. */
    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
