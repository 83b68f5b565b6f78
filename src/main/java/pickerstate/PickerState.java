package pickerstate;

/**
 * The state that an attachment picker of the composer starts with: which kind of picker it is.
 * Each picker hands out its own (see chat.composer.AttachmentPicker#state).
 */
public interface PickerState {
}
