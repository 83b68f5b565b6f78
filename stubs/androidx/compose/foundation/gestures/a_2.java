/*
 * Holds a shared UnitDensity instance and a scrollable modifier that passes every argument
 * straight to Z.ScrollableTypesKt.scrollableOf.
 */
package androidx.compose.foundation.gestures;

import scroll.UnitDensity;

/**
 * Stands in for Compose foundation's scrollable defaults under their shrunk name: b is the shared
 * motion duration scale of 1 that flings run with.
 */
public final class a_2 {
    public static final UnitDensity b = new UnitDensity();

    /**
     * {@code modifier} scrolled along {@code orientation} through {@code state} (Compose's
     * scrollable); hands on to {@link Z.ScrollableTypesKt#scrollableOf}.
     */
    public static androidx.compose.ui.Modifier b(
            androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.gestures.ScrollableState state,
            androidx.compose.foundation.gestures.Orientation orientation,
            androidx.compose.foundation.OverscrollEffect overscrollEffect,
            boolean enabled,
            boolean reverseDirection,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            androidx.compose.foundation.interaction.InteractionSource interactionSource) {
        return Z.ScrollableTypesKt.scrollableOf(modifier, state, orientation, overscrollEffect, enabled,
                reverseDirection, flingBehavior, interactionSource);
    }

    private a_2() {
    }
}
