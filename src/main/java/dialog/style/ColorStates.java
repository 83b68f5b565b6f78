package dialog.style;

/**
 * How a button's content is drawn in each of its states: enabled, pressed and disabled.
 */
public final class ColorStates {
    public final ErrorContent enabled;
    public final ErrorContent pressed;
    public final ErrorContent disabled;

    public ColorStates(ErrorContent enabled, ErrorContent pressed, ErrorContent disabled) {
        this.enabled = enabled;
        this.pressed = pressed;
        this.disabled = disabled;
    }
}
