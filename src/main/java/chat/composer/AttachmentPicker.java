package chat.composer;

import io.getstream.chat.android.models.Channel;

import java.util.List;

import fh.l;

import pickerstate.PickerState;

import w0.o_2;

/**
 * One attachment source in the composer, with its own state and enabled check per channel.
 */
public interface AttachmentPicker {
    PickerState getState();

    boolean isEnabled(Channel channel);

    void show(l firstCallback, List items, l secondCallback, l thirdCallback, l fourthCallback, o_2 composer);

    void update(boolean firstFlag, boolean secondFlag, o_2 composer);
}
