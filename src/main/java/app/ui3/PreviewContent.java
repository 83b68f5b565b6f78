/*
 * PREVIEW_LIGHT and PREVIEW_DARK are two shared composable bodies that differ only in kind. Kind 0
 * renders ErrorContent in a replace group. Any other kind renders a resource painter and string
 * tinted by the text style.
 */
package app.ui3;

import kotlin.Unit;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import app.call.ui.SearchFieldKt;

import app.ui.theme.ChatStyle;
import app.ui.theme.ChatStyleLocal;
import app.ui.theme.ChatTextStyle;

import kotlin.jvm.functions.Function2;

import t0.Z_2;

import androidx.compose.runtime.Composer;

public final class PreviewContent implements Function2 {
    public static final PreviewContent PREVIEW_LIGHT = new PreviewContent(0);
    public static final PreviewContent PREVIEW_DARK = new PreviewContent(1);
    public final int kind;

    public PreviewContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of changed equal 2 and the composer is skipping, the body
                // is skipped. For example, 6 & 3 is 2 and may skip, while 7 & 3 is 3 and always
                // runs the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ((ChatStyle) composer.consume(ChatStyleLocal.LOCAL_CHAT_STYLE)).getClass();
                    // The ChatStyle consumed on the line above is only null-checked. The group
                    // opened here must be closed by the endReplaceGroup call below.
                    composer.startReplaceGroup(599858564);
                    SearchFieldKt.ErrorContent(composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Z_2.a(PainterResources_androidKt.painterResource(2131231073, composer2, 0), StringResources_androidKt.stringResource(2131952213, composer2, 0), null, ((ChatTextStyle) composer2.consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).tint, composer2, 0, 4);
                }
                return Unit.INSTANCE;
        }
    }
}
