/*
 * Composable body that renders a single text taken from string resources. It passes the
 * packedColor of the ChatTextStyle read from ChatStyleLocal.LOCAL.
 */
package app.ui.chat;

import kotlin.Unit;

import app.call.ui.StringResources;

import app.ui.theme.ChatStyleLocal;

import app.ui.theme.ChatTextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.NoWhenBranchMatchedException;

import material.TextFieldImpl;

import kotlin.text.StringsKt;

import androidx.compose.runtime.Composer;

public final class EmptyStateContent implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stringId;
        Composer composer = (Composer) obj;
        // When the low two bits equal 2, skipping is allowed: with a mask of 6 (6 & 3 = 2) and a
        // skipping composer nothing is drawn, while a mask of 7 (7 & 3 = 3) always renders.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The isBlank result picks one of two string ids.
        boolean blank = StringsKt.isBlank("");
        if (blank) {
            stringId = 2131952077;
        } else if (!blank) {
            stringId = 2131952104;
        } else throw new NoWhenBranchMatchedException();

        String message = StringResources.getString(stringId, composer);

        ChatTextStyle style = (ChatTextStyle) composer.consume(ChatStyleLocal.LOCAL);

        TextFieldImpl.render(message, null, style.packedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
