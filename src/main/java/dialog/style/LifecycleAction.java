/*
 * Holds one label style per button state for DialogSpec and Scope; the constructor takes enabled,
 * disabled, pressed, an order unlike ColorStates' enabled, pressed, disabled.
 */
package dialog.style;

/**
 * A button's label text in each of its states: enabled, disabled and pressed.
 */
public final class LifecycleAction {
    public final Modifier2 enabled;
    public final Modifier2 disabled;
    public final Modifier2 pressed;

    public LifecycleAction(Modifier2 enabled, Modifier2 disabled, Modifier2 pressed) {
        this.enabled = enabled;
        this.disabled = disabled;
        this.pressed = pressed;
    }
}
