package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Stands in for Kotlin's set builders under the shrunk name the decompiled Java uses: hands on to
 * {@code kotlin.collections.SetsKt}.
 */
public final class Sets {
    private Sets() {
    }

    /** An immutable set of the one [element]. */
    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
