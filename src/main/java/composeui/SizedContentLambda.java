/*
 * Composable callback that replays a captured float and long into S5_2.h with d_2.g0($flags | 1).
 */
package composeui;

import app.call.ui.S5_2;
import fh.p_2;
import Sg.A_2;
import w0.d_2;
import androidx.compose.runtime.Composer;

public final class SizedContentLambda implements p_2 {
    public final float $color;
    public final int $flags;
    public final long $size;

    /**
     * Parameter order is float, int, long, but S5_2.h receives the float and the long first, then
     * the composer and the flags.
     */
    public SizedContentLambda(float $color, int $flags, long $size) {
        this.$color = $color;
        this.$size = $size;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = d_2.g0(this.$flags | 1);
        S5_2.h(this.$color, this.$size, composer, updatedFlags);
        return A_2.a;
    }
}
