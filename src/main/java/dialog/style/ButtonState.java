/*
 * Selects which of ColorStates' three content slots a button is drawn with.
 */
package dialog.style;

/**
 * The state a button is drawn in, one for each of the content slots of {@link ColorStates}.
 */
public enum ButtonState {
    ENABLED,
    PRESSED,
    DISABLED
}
