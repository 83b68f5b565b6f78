/*
 * Draws the icon held in a status object's c field through Z_2.a, passing the icon's a and b
 * fields with a modifier from t4_2.c. The kind only decides what t4_2.c applies: kind 0 uses the
 * status's own a, and every other kind uses the icon's c. Kinds 1, 2, 3 and any other value
 * therefore make identical calls. Every branch first checks the skip bits and then returns the
 * unit value A_2.a.
 */
package composeui;

import androidx.compose.ui.Modifier;
import f6.t4_2;
import dd.q_2;
import fh.p_2;
import Sg.A_2;
import t0.Z_2;
import androidx.compose.runtime.Composer;

public final class StatusContentLambda implements p_2 {
    public final int kind;
    /**
     * Read at each invocation, not at construction, so the fields seen are those current when
     * drawing happens.
     */
    public final dd.p_2 $status;

    public StatusContentLambda(dd.p_2 $status, int kind) {
        this.kind = kind;
        this.$status = $status;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changedArg 6 gives 6 & 3 = 2 and may skip; 3 or 7 gives 3, so the icon is always
                // drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    dd.p_2 status = this.$status;
                    q_2 icon = status.c;
                    // The null second argument and the ints 48 and 0 are the same in all five
                    // branches.
                    Z_2.a(icon.a, null, t4_2.c(Modifier.Companion, status.a), icon.b, composer, 48, 0);
                }
                return A_2.a;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    q_2 icon2 = this.$status.c;
                    Z_2.a(icon2.a, null, t4_2.c(Modifier.Companion, icon2.c), icon2.b, composer2, 48, 0);
                }
                return A_2.a;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    q_2 icon3 = this.$status.c;
                    Z_2.a(icon3.a, null, t4_2.c(Modifier.Companion, icon3.c), icon3.b, composer3, 48, 0);
                }
                return A_2.a;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    q_2 icon4 = this.$status.c;
                    Z_2.a(icon4.a, null, t4_2.c(Modifier.Companion, icon4.c), icon4.b, composer4, 48, 0);
                }
                return A_2.a;
            default:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    dd.p_2 status2 = this.$status;
                    q_2 icon5 = status2.c;
                    // status2.c.b is icon5.b, since icon5 is status2.c.
                    Z_2.a(icon5.a, null, t4_2.c(Modifier.Companion, icon5.c), status2.c.b, composer5, 48, 0);
                }
                return A_2.a;
        }
    }
}
