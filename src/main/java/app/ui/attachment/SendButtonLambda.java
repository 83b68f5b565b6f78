/*
 * Holds two composable bodies, chosen by switchIndex. Index 0 draws the attachment picker's send
 * icon, tinted by whether it is enabled. Any other index calls SendButtonContent.sendButton with
 * the same flag. Both branches skip work when Compose reports unchanged inputs and skipping is
 * allowed.
 */
package app.ui.attachment;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import app.call.ui.PainterResources;
import app.call.ui.SendButtonContent;
import app.call.ui.StringResources;

import f6.o4;

import app.ui.theme.ChatStyleLocal;
import app.ui.theme.ChatTextStyle;

import functions.Function2;

import androidx.compose.ui.platform.CompositionLocalsKt;

import material.IconKt;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

public final class SendButtonLambda implements Function2 {
    // Selects which composable this lambda renders; set by the caller.
    public final int switchIndex;
    public final boolean onAction;

    public SendButtonLambda(boolean z, int i) {
        this.switchIndex = i;
        this.onAction = z;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        long value;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes Modifier.Companion and the current layout direction to o4.g, then
                    // adds the test tag Stream_AttachmentPickerSendButton so UI tests can locate
                    // the icon.
                    Modifier m = TestTagKt.testTag(o4.g(Modifier.Companion, (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection())), "Stream_AttachmentPickerSendButton");
                    // The painter and its content description both come from fixed resource ids.
                    Painter painterResource = PainterResources.painterResource(2131231117, 0, composer);
                    String stringResource = StringResources.stringResource(2131952229, composer);
                    // onAction picks the tint: enabledColor from the theme text style when true,
                    // disabledColor otherwise. Each branch has its own replaceable group with a
                    // distinct key, so Compose tracks the two paths separately.
                    if (this.onAction) {
                        composer.startReplaceableGroup(682951471);
                        value = ((ChatTextStyle) composer.consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).enabledColor;
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(683026925);
                        value = ((ChatTextStyle) composer.consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).disabledColor;
                        composer.endReplaceableGroup();
                    }
                    // Draws the icon with the chosen tint; both trailing integer arguments are 0.
                    IconKt.Icon(painterResource, stringResource, m, value, composer, 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Delegates to sendButton, passing 0 first and the enabled flag last.
                    SendButtonContent.sendButton(0, composer2, this.onAction);
                }
                return Unit.INSTANCE;
        }
    }
}
