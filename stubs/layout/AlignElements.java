package layout;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Hands on to Compose foundation's column-child alignment element, which is internal to Compose
 * and so can be named from Java only.
 */
public final class AlignElements {
    /** The element that aligns a Column's child at the given horizontal alignment. */
    public static Modifier horizontal(Alignment.Horizontal alignment) {
        return new HorizontalAlignElement(alignment);
    }

    private AlignElements() {
    }
}
