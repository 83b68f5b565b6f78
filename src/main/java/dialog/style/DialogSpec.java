/*
 * Bundles every part of a themed button's look into one immutable value. The static copy swaps
 * border, colours and card colours under a bit mask, while shape, padding, label text and content
 * states always carry over from the source.
 */
package dialog.style;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.Shape;

import layout.Insets;

/**
 * A themed button's look: its shape, border (null for none), colours, content padding, label text
 * per state, card colours and content drawing per state.
 */
public final class DialogSpec {
    public final Shape shape;
    public final BorderStroke border;
    public final ButtonColors colors;
    public final Insets contentPadding;
    public final LifecycleAction lifecycleAction;
    public final StyleColors cardColors;
    public final ColorStates colorStates;

    public DialogSpec(Shape shape, BorderStroke border, ButtonColors colors, Insets contentPadding,
            LifecycleAction lifecycleAction, StyleColors cardColors, ColorStates colorStates) {
        this.shape = shape;
        this.border = border;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.lifecycleAction = lifecycleAction;
        this.cardColors = cardColors;
        this.colorStates = colorStates;
    }

    /**
     * A copy of spec with border, colors and cardColors replaced. A set bit of keep keeps spec's own
     * value instead: 4 the border, 8 the colours, 0x40 the card colours.
     */
    public static DialogSpec copy(DialogSpec spec, BorderStroke border, ButtonColors colors, StyleColors cardColors, int keep) {
        // E.g. keep 0x4C (4|8|0x40) returns spec's values in every field; keep 8 takes only the
        // colours from spec, with border and cardColors from the arguments, a null border meaning
        // none. Other bits are ignored.
        return new DialogSpec(
                spec.shape,
                (keep & 4) != 0 ? spec.border : border,
                (keep & 8) != 0 ? spec.colors : colors,
                spec.contentPadding,
                spec.lifecycleAction,
                (keep & 0x40) != 0 ? spec.cardColors : cardColors,
                spec.colorStates);
    }
}
