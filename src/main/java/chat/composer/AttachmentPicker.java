/*
 * Declares what an attachment picker in the chat composer must offer: a picker state, a
 * per-channel enabled check, and Compose calls that show and update it.
 */
package chat.composer;

import io.getstream.chat.android.models.Channel;

import java.util.List;

import fh.l;

import pickerstate.PickerState;

import androidx.compose.runtime.Composer;

public interface AttachmentPicker {
    PickerState getState();

    boolean isEnabled(Channel channel);

    void show(l firstCallback, List items, l secondCallback, l thirdCallback, l fourthCallback, Composer composer);

    void update(boolean firstFlag, boolean secondFlag, Composer composer);
}
