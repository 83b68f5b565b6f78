package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for Kotlin's empty list under the shrunk name the decompiled Java uses:
 * {@link #INSTANCE} is Kotlin's one shared empty list.
 */
public final class EmptyList {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyList() {
    }
}
