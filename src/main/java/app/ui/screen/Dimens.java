package app.ui.screen;

import app.call.ui2.FileAttachmentPreviewKt;
import modifiers.FillModifier;
import modifiers.Modifier3;

public abstract class Dimens {
    public static final Modifier3 HorizontalPadding;
    public static final float Spacing;
    public static final Modifier3 VerticalPadding;

    static {
        // Both paddings start from the same fill modifier and differ only in clip shape.
        Spacing = 30;
        FillModifier modifier = FillModifier.INSTANCE;
        HorizontalPadding = FileAttachmentPreviewKt.modifierWithBackground(modifier, new ClipShape(3));
        VerticalPadding = FileAttachmentPreviewKt.modifierWithBackground(modifier, new ClipShape(4));
    }
}
