/*
 * Composable content with two shared variants: one draws an icon from a painter resource tinted
 * from the chat text style, the other shows a string resource in that style. Both read the style
 * from ChatStyleLocal.LOCAL_TEXT_STYLE through the Composer, so they follow whatever style the
 * surrounding composition provides.
 */
package poll.ui;

import functions.Function2;

import androidx.compose.runtime.Composer;

import app.call.ui.PainterResources;
import app.call.ui.StringResources;

import material.IconKt;
import material.TextFieldImpl;

import app.ui.theme.ChatStyleLocal;
import app.ui.theme.ChatTextStyle;

import ui.FillModifier;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PollIconLambda implements Function2 {
    public static final PollIconLambda iconLambda = new PollIconLambda(0);
    public static final PollIconLambda textLambda = new PollIconLambda(1);
    // 0 renders the icon, any other value the text.
    public final int $switch;

    public PollIconLambda(int switch_0) {
        this.$switch = switch_0;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.$switch) {
            case 0: {
                // When bits 0 and 1 of the changed flags equal 2, nothing the body reads has
                // changed. Only then, and only while the Composer is skipping, is the group
                // skipped. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 3 give 3
                // and always draw.
                if((((Number)object1).intValue() & 3) != 2 || !((Composer)object0).getSkipping()) {
                    Modifier modifier30 = androidx.compose.foundation.layout.a_2.m(FillModifier.INSTANCE, 16);
                    IconKt.Icon(PainterResources.painterResource(2131231064, 0, ((Composer)object0)), null, modifier30, ((ChatTextStyle)((Composer)object0).consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).tint, ((Composer)object0), 0x1B0, 0);
                }
                else {
                    ((Composer)object0).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                if((((Number)object1).intValue() & 3) != 2 || !((Composer)object0).getSkipping()) {
                    TextFieldImpl.Text(StringResources.stringResource(2131952234, ((Composer)object0)), null, ((ChatTextStyle)((Composer)object0).consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).textStyle, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Composer)object0), 0, 0, 0x1FFFA);
                }
                else {
                    ((Composer)object0).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
