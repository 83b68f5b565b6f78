/*
 * Defers a composable call that takes only a modifier until invoke receives a Composer. Kind
 * selects among six targets, from PermissionSection at 0 through AttachmentIconOverlay at 4, with
 * Placeholder for any other value.
 */
package app.ui3;

import kotlin.Unit;

import app.call.ui.MessageAttachmentsView;
import app.call.ui.MessageComposablesKt;
import app.call.ui.PermissionScreensKt;
import app.call.ui.SpacedSurface;

import app.call.ui2.ComposeSupport;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import w0.d_2;

public final class ComposeBinding implements Function2 {
    public final int kind;
    public final Modifier modifier;

    /**
     * The flags argument is not stored, so only modifier and kind affect what is rendered.
     */
    public ComposeBinding(Modifier modifier, int flags, int kind) {
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws unless the first argument is a Composer. The intValue call below throws
        // if the second is null or not a Number, and that value is discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.kind;
        Modifier modifier = this.modifier;
        switch (i) {
            case 0:
                // Only kind 0 passes 7 to g0, and every other branch passes the constant 1.
                int updated = d_2.g0(7);
                PermissionScreensKt.PermissionSection(modifier, composer, updated);
                return Unit.INSTANCE;
            case 1:
                int updated2 = d_2.g0(1);
                SpacedSurface.SpacedSurface(modifier, composer, updated2);
                return Unit.INSTANCE;
            case 2:
                int updated3 = d_2.g0(1);
                // PlaceholderColumn takes an extra trailing 0 that the other calls do not.
                MessageComposablesKt.PlaceholderColumn(modifier, composer, updated3, 0);
                return Unit.INSTANCE;
            case 3:
                int updated4 = d_2.g0(1);
                MessageAttachmentsView.AttachmentIcon(modifier, composer, updated4);
                return Unit.INSTANCE;
            case 4:
                int updated5 = d_2.g0(1);
                MessageAttachmentsView.AttachmentIconOverlay(modifier, composer, updated5);
                return Unit.INSTANCE;
            // Kind 5 or any negative kind lands here.
            default:
                int updated6 = d_2.g0(1);
                ComposeSupport.Placeholder(modifier, composer, updated6);
                return Unit.INSTANCE;
        }
    }
}
