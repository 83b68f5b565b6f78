package scroll;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;

/**
 * Plain stand-in for a bundled Compose foundation scrolling logic under its renamed name, whose
 * body the tree lacks: the scroll scope it scrolls in and its entry that scrolls that scope by an
 * offset, which AnimateToAction and SnapToAction call.
 */
public final class Scroller {
    /** The axis an offset is read along. */
    public final Orientation orientation;

    /** The scope the offsets are scrolled in. */
    public ScrollScope scrollState;

    public Scroller(Orientation orientation, ScrollScope scrollState) {
        this.orientation = orientation;
        this.scrollState = scrollState;
    }

    /**
     * Scrolls [scope] by the packed offset [offset] along [scroller]'s axis and gives back what it
     * consumed as a packed offset; [source] is the nested-scroll source, which a plain scope ignores.
     */
    public static long scrollTo(Scroller scroller, ScrollScope scope, long offset, int source) {
        boolean horizontal = scroller.orientation == Orientation.Horizontal;
        float delta = Float.intBitsToFloat((int) (horizontal ? offset >>> 32 : offset));
        float consumed = scope.scrollBy(delta);
        long bits = Float.floatToRawIntBits(consumed) & 0xFFFFFFFFL;
        return horizontal ? bits << 32 : bits;
    }
}
