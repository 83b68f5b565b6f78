/*
 * Wraps a single TextStyle so LifecycleAction can hold one per button state.
 */
package dialog.style;

import androidx.compose.ui.text.TextStyle;

/**
 * The text of a button in one state: the style its label is drawn in.
 */
public final class Modifier2 {
    public final TextStyle textStyle;

    public Modifier2(TextStyle textStyle) {
        this.textStyle = textStyle;
    }
}
