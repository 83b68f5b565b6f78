/*
 * No-argument callback whose effect depends on mode. Mode 0 closes a boolean state and reports
 * CANCELLED. Mode 1 grows a poll option list. Higher modes forward the Attachment held in the
 * state. The state's expected content type therefore depends on the mode chosen at construction.
 */
package chat.composer;

import io.getstream.chat.android.models.Attachment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import androidx.compose.runtime.MutableState;

import fh.a_2;
import fh.l;

import app.solvotor.PollOptionItem;

public final class PickerActionInvoker implements a_2 {
    public final int mode;
    public final MutableState state;
    public final l callback;

    public PickerActionInvoker(int mode, l callback, MutableState state) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    /**
     * This constructor always fixes mode 1, so the state it receives must hold a List of poll
     * options.
     */
    public PickerActionInvoker(MutableState state, l callback) {
        this.mode = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The flag is cleared before the callback runs, so a callback reading the state
                // already sees false.
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke(PickerResult.CANCELLED);
                return Sg.A_2.a;
            case 1:
                // Appends an empty option and publishes the new list.
                MutableState optionsState = this.state;
                // The current list is turned into an ArrayList and extended. With two options,
                // both the callback and the state receive the same three-element list.
                ArrayList mutableCopy = Tg.q_2.w0((Collection) (List) optionsState.getValue());
                // The added option has empty text and a fresh random UUID string, so every added
                // item gets a distinct identifier.
                mutableCopy.add(new PollOptionItem("", UUID.randomUUID().toString(), null));
                // The callback runs before the state is written, so during the callback the state
                // still holds the previous list.
                this.callback.invoke(mutableCopy);
                optionsState.setValue(mutableCopy);
                return Sg.A_2.a;
            case 2:
                // Modes 2, 3 and the default case behave identically: each casts the state value
                // to Attachment, and a value of another type throws ClassCastException.
                this.callback.invoke((Attachment) this.state.getValue());
                return Sg.A_2.a;
            case 3:
                this.callback.invoke((Attachment) this.state.getValue());
                return Sg.A_2.a;
            default:
                this.callback.invoke((Attachment) this.state.getValue());
                return Sg.A_2.a;
        }
    }
}
