package dialog.style;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;

import layout.Insets;

/**
 * A themed content button: a button spec's fields together with the two component heights picked
 * for its size class.
 */
public final class Scope {
    public final float height;
    public final float minHeight;
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final Insets contentPadding;
    public final LifecycleAction lifecycleAction;
    public final StyleColors cardColors;
    public final ColorStates colorStates;

    public Scope(float height, float minHeight, Shape shape, BorderStroke border, ButtonColors colors,
            Insets contentPadding, LifecycleAction lifecycleAction, StyleColors cardColors,
            ColorStates colorStates) {
        this.height = height;
        this.minHeight = minHeight;
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.lifecycleAction = lifecycleAction;
        this.cardColors = cardColors;
        this.colorStates = colorStates;
    }
}
