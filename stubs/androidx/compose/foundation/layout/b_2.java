/*
 * Exposes Compose's shared BoxScopeInstance as the field a.
 */
package androidx.compose.foundation.layout;

/**
 * Stands in for Compose foundation's Box scope instance (internal to Compose) under the
 * obfuscated name the decompiled compose lambda reads.
 */
public final class b_2 {
    /** The scope Box content runs in. */
    public static final BoxScope a = BoxScopeInstance.INSTANCE;

    private b_2() {
    }
}
