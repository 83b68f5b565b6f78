package androidx.compose.foundation.gestures;

import scroll.UnitDensity;

/**
 * Stands in for Compose foundation's scrollable defaults under their shrunk name: b is the shared
 * motion duration scale of 1 that flings run with.
 */
public final class a_2 {
    public static final UnitDensity b = new UnitDensity();

    private a_2() {
    }
}
