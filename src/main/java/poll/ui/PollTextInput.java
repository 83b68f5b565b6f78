/*
 * Renders a full-width text field bound to a shared MutableState and starts a one-time effect with
 * a FocusRequester attached to that field. Two variants, chosen by the selector, differ in the
 * TextChangeLambda selector, the trailing slot lambda, the group keys and the effect object. The
 * first launches PollFocusEffect, the second RefreshCoroutine. The shown text is read from the
 * state on each composition, and the remembered TextChangeLambda is passed as TextField's
 * one-argument callback.
 */
package poll.ui;

import functions.Function1;
import functions.Function2;

import runtime.Composables;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import ui.FillModifier;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.focus.FocusRequester;

import app.call.ui2.PollTextFieldView;

import chat.preview.TextChangeLambda;

import app.ui.chat.ComposableLambdas;
import app.ui.chat.RefreshCoroutine;

import kotlin.Unit;

public final class PollTextInput implements Function2 {
    // Selects which of the two text input variants is rendered.
    public final int $switch;
    public final MutableState $textState;
    public final FocusRequester $focusRequester;

    public PollTextInput(MutableState $textState, FocusRequester $focusRequester, int switch_0) {
        this.$switch = switch_0;
        this.$textState = $textState;
        this.$focusRequester = $focusRequester;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch(this.$switch) {
            case 0: {
                if((((Number)object1).intValue() & 3) != 2 || !((Composer)object0).getSkipping()) {
                    // Reading the state during composition means a change to it makes this content
                    // recompose with the new text.
                    String object2 = (String)this.$textState.getValue();
                    ((Composer)object0).startReplaceGroup(-1269350303);
                    Object object3 = ((Composer)object0).rememberedValue();
                    // Built only when the slot is empty, with no keys, so the first textState
                    // captured stays in use for the life of this group.
                    if(object3 == Composables.EMPTY) {
                        object3 = new TextChangeLambda(this.$textState, 2);
                        ((Composer)object0).updateRememberedValue(object3);
                    }
                    ((Composer)object0).endReplaceGroup();
                    // The same FocusRequester is attached to the field and handed to the effect.
                    // In Compose, requestFocus fails on a requester that is attached to no node,
                    // so this modifier must stay on the field.
                    Modifier modifier30 = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(FillModifier.INSTANCE, 1.0f), this.$focusRequester);
                    PollTextFieldView.TextField(object2, ((Function1)object3), modifier30, false, 0, null, null, null, PollSectionLambdas.lambdaFour, ((Composer)object0), 0x6000030, 0xF8);
                    ((Composer)object0).startReplaceGroup(-1269338714);
                    Object object4 = ((Composer)object0).rememberedValue();
                    // Created once per group, like the text callback, so later compositions pass
                    // the same effect object.
                    if(object4 == Composables.EMPTY) {
                        object4 = new PollFocusEffect(this.$focusRequester, null);
                        ((Composer)object0).updateRememberedValue(object4);
                    }
                    ((Composer)object0).endReplaceGroup();
                    // Requests focus once when the field enters the composition.
                    ComposeUpdater.launchedEffect(((Function2)object4), Unit.INSTANCE, ((Composer)object0));
                }
                else {
                    ((Composer)object0).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same skip rule as the first variant: flags 2 jump to the group end while
                // skipping, and flags 3 always render.
                if((((Number)object1).intValue() & 3) != 2 || !((Composer)object0).getSkipping()) {
                    String object5 = (String)this.$textState.getValue();
                    ((Composer)object0).startReplaceGroup(912624958);
                    Object object6 = ((Composer)object0).rememberedValue();
                    if(object6 == Composables.EMPTY) {
                        object6 = new TextChangeLambda(this.$textState, 3);
                        ((Composer)object0).updateRememberedValue(object6);
                    }
                    ((Composer)object0).endReplaceGroup();
                    Modifier modifier31 = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(FillModifier.INSTANCE, 1.0f), this.$focusRequester);
                    // Uses ComposableLambdas.thirdLambda where the first variant uses
                    // PollSectionLambdas.lambdaFour; the other arguments match.
                    PollTextFieldView.TextField(object5, ((Function1)object6), modifier31, false, 0, null, null, null, ComposableLambdas.thirdLambda, ((Composer)object0), 0x6000030, 0xF8);
                    ((Composer)object0).startReplaceGroup(912636547);
                    Object object7 = ((Composer)object0).rememberedValue();
                    if(object7 == Composables.EMPTY) {
                        object7 = new RefreshCoroutine(this.$focusRequester, null);
                        ((Composer)object0).updateRememberedValue(object7);
                    }
                    ((Composer)object0).endReplaceGroup();
                    // The key is the constant Unit.INSTANCE, so every recomposition passes the
                    // same key.
                    ComposeUpdater.launchedEffect(((Function2)object7), Unit.INSTANCE, ((Composer)object0));
                }
                else {
                    ((Composer)object0).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
