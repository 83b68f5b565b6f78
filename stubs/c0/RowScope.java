/*
 * Exposes Compose's own RowScopeInstance.
 */
package c0;

import androidx.compose.foundation.layout.RowScopeInstance;

/**
 * Stands in for Compose foundation's row scope instance (internal to Compose), for decompiled code
 * that runs row content itself.
 */
public final class RowScope {
    /** The scope row content runs in. */
    public static final androidx.compose.foundation.layout.RowScope INSTANCE = RowScopeInstance.INSTANCE;

    private RowScope() {
    }
}
