package scroll;

/**
 * Plain stand-in for the scope of a bundled Compose foundation scrolling logic under its renamed
 * name: the receiver of AnimateToAction and SnapToAction, which reach the scroller through it.
 */
public final class ScrollerScope {
    public final Scroller scroller;

    public ScrollerScope(Scroller scroller) {
        this.scroller = scroller;
    }
}
