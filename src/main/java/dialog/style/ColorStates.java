/*
 * Groups a button's three per-state content looks and hands out the one matching a ButtonState as
 * a Compose State.
 */
package dialog.style;

import androidx.compose.runtime.State;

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

    /**
     * The content look for a button in {@code state}, as the state the icon buttons read it from;
     * one slot for each {@link ButtonState}.
     */
    public State<ErrorContent> resolve(ButtonState state) {
        // The content is picked once when resolve runs; the returned State never changes
        // afterwards, so a new ButtonState needs a new call.
        final ErrorContent content;
        switch (state) {
            case PRESSED:
                content = pressed;
                break;
            case DISABLED:
                content = disabled;
                break;
            // ENABLED takes this branch.
            default:
                content = enabled;
                break;
        }
        return () -> content;
    }
}
