/*
 * Builds the default picker list in a fixed order: ActivityTask with mode 1, ActivityTask with
 * mode 0, a media picker, and a file picker.
 */
package chat.composer;

import java.util.ArrayList;

import Tg.n_2;

public final class PickerFactory {
    public static ArrayList createPickerOptions(int flags) {
        // Bit value 8 picks PHOTO_AND_VIDEO over PHOTO. For example, flags 12 includes that bit,
        // and flags 4 does not.
        boolean videoAllowed = (flags & 8) != 0;
        return n_2.B(new AttachmentPicker[]{new ActivityTask(1), new ActivityTask(0), videoAllowed ? new MediaPicker(MediaType.PHOTO_AND_VIDEO) : new MediaPicker(MediaType.PHOTO), new FilePicker()});
    }
}
