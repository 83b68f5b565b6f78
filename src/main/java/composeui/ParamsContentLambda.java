/*
 * Composable callback that captures fifteen values at construction. On each invocation it replays
 * them in constructor order into S5_2.b, together with the composer and two ints: d_2.g0(1) and
 * d_2.g0 of the captured $size. The incoming changedArg is only cast to Integer, so any other type
 * throws ClassCastException and null throws NullPointerException.
 */
package composeui;

import app.call.ui.S5_2;
import fh.p_2;
import androidx.compose.ui.Modifier;
import Sg.A_2;
import w0.d_2;
import recordingactions.RecordingActions;

import java.util.List;

public final class ParamsContentLambda implements p_2 {
    public final boolean $clickable;
    public final boolean $enabled;
    public final float $elevation;
    public final boolean $focused;
    public final boolean $items;
    /**
     * Held by reference, so later changes the owner makes to this list are seen by the next
     * invocation.
     */
    public final List $iteratorPlaceholder;
    public final int $size;
    public final Modifier $shape;
    public final int $style;
    public final boolean $visible;
    public final boolean elevation;
    public final boolean expanded;
    public final boolean onLeading;
    public final long tonalElevation;
    public final RecordingActions onTrailing;

    // The second to last flags argument is not stored.
    public ParamsContentLambda(Modifier $shape, int $style, boolean $enabled, boolean $items, List $iteratorPlaceholder, boolean elevation, float $elevation, boolean expanded, boolean $visible, boolean $clickable, long tonalElevation, boolean $focused, boolean onLeading, RecordingActions onTrailing, int defaults, int $size) {
        this.$shape = $shape;
        this.$style = $style;
        this.$enabled = $enabled;
        this.$items = $items;
        this.$iteratorPlaceholder = $iteratorPlaceholder;
        this.elevation = elevation;
        this.$elevation = $elevation;
        this.expanded = expanded;
        this.$visible = $visible;
        this.$clickable = $clickable;
        this.tonalElevation = tonalElevation;
        this.$focused = $focused;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.$size = $size;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = d_2.g0(1);
        // $size is the last constructor argument and is used here as the source of the second int.
        int defaultFlags = d_2.g0(this.$size);
        boolean onLeading = this.onLeading;
        RecordingActions onTrailing = this.onTrailing;
        // Arguments follow constructor order, not field order; many neighbours are booleans, so
        // swapping two of them still compiles but feeds S5_2.b the wrong value.
        S5_2.b(this.$shape, this.$style, this.$enabled, this.$items, this.$iteratorPlaceholder, this.elevation, this.$elevation, this.expanded, this.$visible, this.$clickable, this.tonalElevation, this.$focused, onLeading, onTrailing, composer, changedFlags, defaultFlags);
        return A_2.a;
    }
}
