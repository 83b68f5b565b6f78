/*
 * Holds shared layout constants: a spacing value and two modifiers built from the empty base
 * modifier and a ClipShape through modifierWithBackground.
 */
package app.ui.screen;

import app.call.ui2.FileAttachmentPreviewKtKt;
import androidx.compose.ui.Modifier;

public abstract class Dimens {
    public static final Modifier HorizontalPadding;
    public static final float Spacing;
    public static final Modifier VerticalPadding;

    static {
        Spacing = 30;
        Modifier modifier = Modifier.Companion;
        // The static block runs once, so every use shares these same modifier instances.
        HorizontalPadding = FileAttachmentPreviewKtKt.modifierWithBackground(modifier, new ClipShape(3));
        VerticalPadding = FileAttachmentPreviewKtKt.modifierWithBackground(modifier, new ClipShape(4));
    }
}
