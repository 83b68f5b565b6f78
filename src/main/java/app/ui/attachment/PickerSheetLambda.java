/*
 * Composable lambda that renders AnimatedContent keyed on the captured State's current value. Each
 * target is drawn by a PickerSheetBody built from the captured list, view model, two callbacks and
 * action handler. When Compose reports unchanged inputs and allows skipping, it skips the group
 * instead.
 */
package app.ui.attachment;

import kotlin.Unit;

import androidx.compose.animation.AnimatedContentKt;

import E0.ComposableLambdas;

import app.eventhandling.MultiActionLambda;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public final class PickerSheetLambda implements Function2 {
    public final Function1 attachments;
    public final Function0 count;
    public final State onAction;
    public final AttachmentsPickerViewModel onPick;
    public final ArrayList state;
    public final MultiActionLambda actionHandler;

    /**
     * The fields do not follow the parameter names: onAction holds the State, onPick the view
     * model, count the Function0 and attachments the Function1.
     */
    public PickerSheetLambda(State state, ArrayList arrayList, AttachmentsPickerViewModel chatScope, Function0 function0, Function1 function1, MultiActionLambda multiActionLambda) {
        this.onAction = state;
        this.state = arrayList;
        this.onPick = chatScope;
        this.count = function0;
        this.attachments = function1;
        this.actionHandler = multiActionLambda;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading the State value during composition means a change to it recomposes this
            // lambda and switches the animated content. The body is wrapped through
            // ComposableLambdas.composableLambda with the fixed integer 568153536 and cast to
            // Function4. The label is empty, and 1597440 and 46 are fixed integer arguments.
            AnimatedContentKt.AnimatedContent(this.onAction.getValue(), null, null, null, "", null, (kotlin.jvm.functions.Function4) ComposableLambdas.composableLambda(568153536, new PickerSheetBody(this.state, this.onPick, this.count, this.attachments, this.actionHandler), composer), composer, 1597440, 46);
        }
        return Unit.INSTANCE;
    }
}
