/*
 * Composable bodies that each draw one icon through t0.Z_2.a, picked by caseIndex. Cases 0 and 1
 * load a drawable through u0_2.i and a string through x0_2.c, both by resource id, and use the a
 * colour of the dd.y_2 read from the composer. Any other index draws a third drawable with no
 * string, in Q0.ColorValues.white. Every branch skips with skipToGroupEnd when the low two flag
 * bits equal 2 and the composer may skip.
 */
package chat.preview;

import app.call.ui.u0_2;
import app.call.ui.x0_2;

import t0.Z_2;

public final class IconContent implements fh.p_2 {
    /**
     * Shared instances: ComposableLambdaCache wraps the first two and PreviewLambdaHolder the
     * third.
     */
    public static final IconContent attachmentIcon = new IconContent(0);
    public static final IconContent documentIcon = new IconContent(1);
    public static final IconContent linkIcon = new IconContent(2);
    public final int caseIndex;

    public IconContent(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer attachmentComposer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && attachmentComposer.getSkipping()) {
                    attachmentComposer.skipToGroupEnd();
                } else {
                    Z_2.a(u0_2.i(2131231075, 0, attachmentComposer), x0_2.c(2131952083, attachmentComposer), null, ((dd.y_2) attachmentComposer.consume(dd.g_2.a)).a, attachmentComposer, 0, 4);
                }
                return Sg.A_2.a;
            case 1:
                androidx.compose.runtime.Composer documentComposer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && documentComposer.getSkipping()) {
                    documentComposer.skipToGroupEnd();
                } else {
                    Z_2.a(u0_2.i(2131231114, 0, documentComposer), x0_2.c(2131952115, documentComposer), null, ((dd.y_2) documentComposer.consume(dd.g_2.a)).a, documentComposer, 0, 4);
                }
                return Sg.A_2.a;
            // linkIcon and any index above 1 use this branch.
            default:
                androidx.compose.runtime.Composer linkComposer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && linkComposer.getSkipping()) {
                    linkComposer.skipToGroupEnd();
                } else {
                    Z_2.a(u0_2.i(2131231063, 0, linkComposer), null, null, Q0.ColorValues.white, linkComposer, 3120, 4);
                }
                return Sg.A_2.a;
        }
    }
}
