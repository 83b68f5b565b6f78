/*
 * Two shared composable bodies, chosen by kind. Kind 0 reads the hold-to-record style from the
 * chat style composition local. It builds a modifier and an elevation from the style's fields and
 * passes them, with a nested content block, to d0_2.c. Any other kind delegates to S5_2.g. Both
 * branches test the skip bits first and return the unit value Sg.A_2.a.
 */
package composeui;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.c_2;
import app.call.ui.S5_2;
import f6.t4_2;
import fh.p_2;
import androidx.compose.material3.CardElevation;
import t0.d0_2;
import androidx.compose.runtime.Composer;

public final class ComposeContentLambda implements p_2 {
    public static final ComposeContentLambda Content = new ComposeContentLambda(0);
    public static final ComposeContentLambda Preview = new ComposeContentLambda(1);
    /**
     * 0 selects the styled branch; 1 and any other value reach the default branch.
     */
    public final int kind;

    public ComposeContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Style values come from the chat style's composition local, so the
                    // content follows whatever the enclosing tree supplies.
                    fd.d_2 style = ((app.ui.theme.ChatStyle) composer.consume(app.ui.theme.ChatStyleLocal.LOCAL_CHAT_STYLE)).getAudioRecording().holdToRecord;
                    Modifier modifier = t4_2.b(c_2.s(c_2.d(Modifier.Companion, 1.0f), 3), style.d);
                    CardElevation arrangement = d0_2.n(62, style.a);
                    // The nested block is created through E0.e_2.c from the same style object, so
                    // the inner content and the outer call read one consistent set of values.
                    d0_2.c(modifier, style.c, d0_2.m(style.b, composer, 0), arrangement, null, E0.e_2.c(-665293214, new Ic.e_2(5, style), composer), composer, 196608, 16);
                }
                return Sg.A_2.a;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    S5_2.g(0, composer2);
                }
                return Sg.A_2.a;
        }
    }
}
