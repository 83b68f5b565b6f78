/*
 * Draws a clickable row for a text input. Two variants, chosen by the selector, differ only in the
 * replace-group key, the selector given to PollClickAction and the row content lambda. Each
 * variant enables the row based on the current text and colors it from the chat text style. It
 * also remembers a PollClickAction, so the same click handler survives recompositions until one of
 * its callbacks changes.
 */
package poll.ui;

import layout.Insets;

import androidx.compose.material3.ButtonColors;
import material.CardDefaults;
import material.RowKt;

import app.ui.theme.ChatStyleLocal;
import app.ui.theme.ChatTextStyle;

import app.ui.chat.ComposableLambdas;

import graphics.DefaultValues;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class PollTextFieldContent implements Function2 {
    // Selects which of the two text input variants is rendered.
    public final int $switch;
    public final MutableState $textState;
    public final Function1 $onTextChange;
    public final Function0 $onClear;

    public PollTextFieldContent(int switch_0, Function0 $onClear, Function1 $onTextChange, MutableState $textState) {
        this.$switch = switch_0;
        this.$textState = $textState;
        this.$onTextChange = $onTextChange;
        this.$onClear = $onClear;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.$switch) {
            case 0: {
                // Returns early when bits 0 and 1 of the flags equal 2 and the Composer is
                // skipping. For flags 6, 6 & 3 = 2, so the body is skipped.
                if((((Number)object1).intValue() & 3) == 2 && ((Composer)object0).getSkipping()) {
                    ((Composer)object0).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The action is only enabled once some non-blank text was entered.
                boolean z = !StringsKt.isBlank(((CharSequence)this.$textState.getValue()));
                Insets insets0 = CardDefaults.contentPadding;
                long v = ((ChatTextStyle)((Composer)object0).consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).packedColor;
                Object object2 = ((Composer)object0).consume(ChatStyleLocal.LOCAL_TEXT_STYLE);
                long v2 = ((ChatTextStyle)object2).packedColor;
                // The text style color is used for the content color, and also, through
                // DefaultValues.withAlpha with 0.5f, for the third color argument.
                ButtonColors cardColors0 = CardDefaults.colors(0L, v, DefaultValues.withAlpha(0.5f, v2), ((Composer)object0), 5);
                ((Composer)object0).startReplaceGroup(-1269322853);
                boolean z1 = ((Composer)object0).changed(this.$onTextChange);
                boolean z2 = ((Composer)object0).changed(this.$onClear);
                Object object4 = ((Composer)object0).rememberedValue();
                // textState is not a key here because PollClickAction reads the state when
                // clicked. A handler built while older text was showing still sends the current
                // value.
                if(z1 || z2 || object4 == Composables.EMPTY) {
                    object4 = new PollClickAction(0, this.$onClear, this.$onTextChange, this.$textState);
                    ((Composer)object0).updateRememberedValue(object4);
                }
                ((Composer)object0).endReplaceGroup();
                // The third argument is the enabled flag computed above. For text of only spaces,
                // isBlank returns true, so z is false.
                RowKt.ClickableRow(((Function0)object4), null, z, null, cardColors0, null, null, PollSectionLambdas.lambdaOne, ((Composer)object0), 0x30000000, 0x1EA);
                return Unit.INSTANCE;
            }
            default: {
                if((((Number)object1).intValue() & 3) == 2 && ((Composer)object0).getSkipping()) {
                    ((Composer)object0).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same rule as the first variant: for example, text "a" gives isBlank false, so z3
                // is true and the row can be clicked.
                boolean z3 = !StringsKt.isBlank(((CharSequence)this.$textState.getValue()));
                Insets insets1 = CardDefaults.contentPadding;
                long v1 = ((ChatTextStyle)((Composer)object0).consume(ChatStyleLocal.LOCAL_TEXT_STYLE)).packedColor;
                Object object5 = ((Composer)object0).consume(ChatStyleLocal.LOCAL_TEXT_STYLE);
                long v3 = ((ChatTextStyle)object5).packedColor;
                ButtonColors cardColors1 = CardDefaults.colors(0L, v1, DefaultValues.withAlpha(0.5f, v3), ((Composer)object0), 5);
                ((Composer)object0).startReplaceGroup(912652408);
                boolean z4 = ((Composer)object0).changed(this.$onTextChange);
                boolean z5 = ((Composer)object0).changed(this.$onClear);
                Object object7 = ((Composer)object0).rememberedValue();
                if(z4 || z5 || object7 == Composables.EMPTY) {
                    object7 = new PollClickAction(1, this.$onClear, this.$onTextChange, this.$textState);
                    ((Composer)object0).updateRememberedValue(object7);
                }
                ((Composer)object0).endReplaceGroup();
                // Differs from the first variant only in using ComposableLambdas.firstLambda as
                // the row content.
                RowKt.ClickableRow(((Function0)object7), null, z3, null, cardColors1, null, null, ComposableLambdas.firstLambda, ((Composer)object0), 0x30000000, 0x1EA);
                return Unit.INSTANCE;
            }
        }
    }
}
