/*
 * Immutable description of one state's content drawing; ColorStates holds three of these and
 * resolve hands the matching one to the icon buttons.
 */
package dialog.style;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import graphics.ColorFilterHolder;
import layout.Insets;

/**
 * How a dialog's content is drawn in one state: the colour space its colours are in, its
 * opacity, the colour filter laid over it (null for none) and the padding around it.
 */
public final class ErrorContent {
    public final ColorSpace colorSpace;
    public final float alpha;
    public final ColorFilterHolder colorFilter;
    /**
     * Padding of the content itself, apart from the button spec's own contentPadding.
     */
    public final Insets contentPadding;

    public ErrorContent(ColorSpace colorSpace, float alpha, ColorFilterHolder colorFilter, Insets contentPadding) {
        this.colorSpace = colorSpace;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.contentPadding = contentPadding;
    }
}
