/*
 * Composable callback that stores fourteen values. On each invocation it passes them in
 * constructor order to S5_2.c, along with the composer and one int derived from the captured
 * $changed. The changedArg given to invoke is cast to Integer but does not affect the int passed
 * on.
 */
package composeui;

import app.call.ui.S5_2;
import fh.a_2;
import fh.p_2;
import androidx.compose.ui.Modifier;
import Sg.A_2;
import w0.d_2;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ParamsContentLambdaExtended implements p_2 {
    /**
     * The only flag source captured, set once by the constructor.
     */
    public final int $changed;
    public final boolean $elevation;
    public final boolean $enabled;
    public final boolean $icon;
    public final List $iteratorPlaceholder;
    public final fh.l $leading;
    public final a_2 $onClick;
    public final long $shape;
    public final int $style;
    public final fh.l $trailing;
    public final Modifier modifier;
    public final boolean onLeading;
    public final float onTrailing;
    public final float trailing;

    public ParamsContentLambdaExtended(Modifier modifier, int $style, boolean $elevation, boolean $enabled, List $iteratorPlaceholder, boolean $icon, float trailing, boolean onLeading, float onTrailing, long $shape, a_2 $onClick, fh.l $leading, fh.l $trailing, int $changed) {
        this.modifier = modifier;
        this.$style = $style;
        this.$elevation = $elevation;
        this.$enabled = $enabled;
        this.$iteratorPlaceholder = $iteratorPlaceholder;
        this.$icon = $icon;
        this.trailing = trailing;
        this.onLeading = onLeading;
        this.onTrailing = onTrailing;
        this.$shape = $shape;
        this.$onClick = $onClick;
        this.$leading = $leading;
        this.$trailing = $trailing;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing with 1 sets the lowest bit whatever was captured: $changed 6 becomes 7, and 7
        // stays 7.
        int updatedFlags = d_2.g0(this.$changed | 1);
        a_2 onClick = this.$onClick;
        fh.l leading = this.$leading;
        fh.l trailingContent = this.$trailing;
        // trailing and onTrailing are both floats, separated only by onLeading, so swapping them
        // compiles and passes the two values crossed.
        S5_2.c(this.modifier, this.$style, this.$elevation, this.$enabled, this.$iteratorPlaceholder, this.$icon, this.trailing, this.onLeading, this.onTrailing, this.$shape, onClick, leading, trailingContent, composer, updatedFlags);
        return A_2.a;
    }
}
