package scrolling;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Stands in for Compose foundation's Orientation under the renamed name that the decompiled scroll
 * layout node reads its axis by: both constants are Orientation's own.
 */
public final class Axis {
    public static final Orientation Vertical = Orientation.Vertical;

    public static final Orientation Horizontal = Orientation.Horizontal;

    private Axis() {
    }
}
