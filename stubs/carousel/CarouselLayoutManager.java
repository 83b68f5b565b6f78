package carousel;

/**
 * Stands in for Material's CarouselLayoutManager with the shrunk members that
 * CarouselDecoration reads: [C0] whether it lays out horizontally, and [q] the bounds of the parent
 * along its axis.
 */
public class CarouselLayoutManager extends com.google.android.material.carousel.CarouselLayoutManager {

    /** The parent's bounds, read from this manager's size and padding when asked. */
    public final ParentBounds q = new ParentBounds();

    /** isHorizontal. */
    public boolean C0() {
        return isHorizontal();
    }

    /**
     * The bounds of the parent as the carousel's orientation helper gives them (see
     * CarouselOffsetHelper): a horizontal carousel spans the full width between the top and bottom
     * padding, a vertical one the full height between the left and right padding.
     */
    public final class ParentBounds {

        public int getParentTop() {
            return isHorizontal() ? getPaddingTop() : 0;
        }

        public int getParentBottom() {
            return isHorizontal() ? getHeight() - getPaddingBottom() : getHeight();
        }

        public int getParentLeft() {
            return isHorizontal() ? 0 : getPaddingLeft();
        }

        public int getParentRight() {
            return isHorizontal() ? getWidth() : getWidth() - getPaddingRight();
        }
    }
}
