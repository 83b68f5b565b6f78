package chat.composer;

/** How a picker's dialog ended, as its callback hears it: the user closed it without picking. */
public enum PickerResult {
    CANCELLED
}
