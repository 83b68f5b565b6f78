package scroll;

import kotlin.coroutines.Continuation;

/**
 * Plain stand-in for a bundled Compose foundation scroller under its renamed name, whose body the
 * tree lacks: its suspend entry that scrolls by an offset, which its frame re-enters on resume.
 */
public interface OffsetScroller {
    Object scrollOffset(long offset, long available, Continuation<?> continuation);
}
