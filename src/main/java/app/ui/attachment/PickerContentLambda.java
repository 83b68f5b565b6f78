/*
 * One Function2 class serves two composables. The first constructor sets switchIndex 0, and invoke
 * then renders AttachmentPickerContent.pickerContent. The second sets 1, and invoke renders
 * AttachmentPreviewContent.previewContent. The shared Object fields hold different types under
 * each constructor, and invoke casts them back in matching order, so a field's meaning depends on
 * switchIndex.
 */
package app.ui.attachment;

import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.ui.common.state.messages.list.AudioPlayerState;

import app.call.ui.AttachmentPickerContent;

import app.chat.ui2.StateResetLambda;

import app.eventhandling.MultiActionLambda;

import chat.ui.attachment.AttachmentPreviewContent;

import functions.Function1;
import functions.Function2;

import io.getstream.chat.android.models.Attachment;

import java.util.List;

import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel;

import androidx.compose.runtime.Composer;
import runtime.ComposeUpdater;

public final class PickerContentLambda implements Function2 {
    // Selects which composable this lambda invokes; set by the constructor used.
    public final int switchIndex;
    public final Object attachment;
    public final Object callback;
    public final Object context;
    public final Object items;
    public final Object onSend;
    public final Object state;
    public final Function1 action;

    /**
     * Stores the view model in context, the MultiActionLambda in attachment, the StateResetLambda
     * in callback, the Modifier in state, the list in items and the Shape in onSend. The trailing
     * int is not kept.
     */
    public PickerContentLambda(AttachmentsPickerViewModel context, MultiActionLambda attachment, Function1 function1, StateResetLambda callback, Modifier modifier3, List list, Shape border, int i) {
        this.switchIndex = 0;
        this.context = context;
        this.attachment = attachment;
        this.action = function1;
        this.callback = callback;
        this.state = modifier3;
        this.items = list;
        this.onSend = border;
    }

    /**
     * Here context holds the Modifier and attachment the Attachment. Callback holds the
     * AudioPlayerState, state and onSend hold two Function1 callbacks, and items holds a
     * Function2. The trailing int is not kept.
     */
    public PickerContentLambda(Modifier modifier, Attachment attachment, AudioPlayerState attachmentStore, Function1 function1, Function1 function12, Function2 function2, Function1 function13, int i) {
        this.switchIndex = 1;
        this.context = modifier;
        this.attachment = attachment;
        this.callback = attachmentStore;
        this.action = function1;
        this.state = function12;
        this.items = function2;
        this.onSend = function13;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any index other than 0 takes the preview branch.
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each cast must match the first constructor's field assignments; moving an
                // assignment there breaks this cast at runtime. The flag value 2097545 is fixed,
                // not taken from the incoming integer.
                AttachmentPickerContent.pickerContent((AttachmentsPickerViewModel) this.context, (MultiActionLambda) this.attachment, this.action, (StateResetLambda) this.callback, (Modifier) this.state, (List) this.items, (Shape) this.onSend, composer, ComposeUpdater.updateChangedFlags(2097545));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // These casts follow the second constructor's assignments, with a fixed flag value
                // of 1.
                AttachmentPreviewContent.previewContent((Modifier) this.context, (Attachment) this.attachment, (AudioPlayerState) this.callback, this.action, (Function1) this.state, (Function2) this.items, (Function1) this.onSend, composer2, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
