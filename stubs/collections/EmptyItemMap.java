package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Stands in for Kotlin's empty map under the shrunk name the decompiled Java uses:
 * {@link #INSTANCE} is Kotlin's one shared empty map.
 */
public final class EmptyItemMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyItemMap() {
    }
}
