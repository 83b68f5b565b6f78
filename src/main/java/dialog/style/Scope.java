/*
 * Immutable look of a themed icon button: the fields of a DialogSpec plus the height and width of
 * its size class, gathered so the button reads everything it draws from one object.
 */
package dialog.style;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;

import layout.Insets;

/**
 * A themed icon button: a button spec's fields together with its height and width, the component
 * size picked for its size class; {@link #appearance} is how its content is drawn in each state.
 */
public final class Scope {
    public final float height;
    public final float width;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final Insets contentPadding;
    public final LifecycleAction lifecycleAction;
    public final StyleColors cardColors;
    /**
     * Same per-state content as a DialogSpec's colorStates under another name; read it through
     * ColorStates.resolve with the button's current ButtonState.
     */
    public final ColorStates appearance;

    public Scope(float height, float width, Shape shape, BorderStroke border, ButtonColors colors,
            Insets contentPadding, LifecycleAction lifecycleAction, StyleColors cardColors,
            ColorStates appearance) {
        this.height = height;
        this.width = width;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.lifecycleAction = lifecycleAction;
        this.cardColors = cardColors;
        this.appearance = appearance;
    }
}
