/*
 * Composable callback that forwards one captured boolean to S5_2.f on each invocation.
 */
package composeui;

import app.call.ui.S5_2;
import fh.p_2;
import Sg.A_2;
import w0.d_2;
import androidx.compose.runtime.Composer;

public final class FlagContentLambda implements p_2 {
    public final boolean $flag;

    public FlagContentLambda(boolean $flag, int changed) {
        this.$flag = $flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from d_2.g0(1); the caller's changedArg only has to be an Integer.
        S5_2.f(d_2.g0(1), composer, this.$flag);
        return A_2.a;
    }
}
