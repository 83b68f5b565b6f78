package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Stands in for Kotlin's empty set under the shrunk name the decompiled Java config factories use:
 * {@link #INSTANCE} is Kotlin's one shared empty set.
 */
public final class EmptyCollection {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyCollection() {
    }
}
