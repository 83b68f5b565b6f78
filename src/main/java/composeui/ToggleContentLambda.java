/*
 * Composable callback that passes a captured boolean, two a_2 values, an l value and flags to
 * S5_2.d on each invocation.
 */
package composeui;

import app.call.ui.S5_2;
import fh.a_2;
import fh.l;
import fh.p_2;
import Sg.A_2;
import w0.d_2;
import androidx.compose.runtime.Composer;

public final class ToggleContentLambda implements p_2 {
    public final int $changed;
    public final l $content;
    public final boolean $enabled;
    public final a_2 $onTrue;
    /**
     * Same type as $onTrue and passed right after it, so swapping the two compiles but changes
     * which one S5_2.d receives in each position.
     */
    public final a_2 $onFalse;

    public ToggleContentLambda(boolean $enabled, a_2 $onTrue, a_2 $onFalse, l $content, int $changed) {
        this.$enabled = $enabled;
        this.$onTrue = $onTrue;
        this.$onFalse = $onFalse;
        this.$content = $content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = d_2.g0(this.$changed | 1);
        S5_2.d(this.$enabled, this.$onTrue, this.$onFalse, this.$content, composer, updatedFlags);
        return A_2.a;
    }
}
