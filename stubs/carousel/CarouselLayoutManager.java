package carousel;

import V2.F_2;

import android.view.View;

/**
 * Stands in for Material's CarouselLayoutManager with the shrunk members that CarouselDecoration
 * and CarouselOffsetHelper read: [C0] whether it lays out horizontally, [D0] whether it lays out
 * right to left, and [q] its orientation helper, the tree's CarouselOffsetHelper.
 */
public class CarouselLayoutManager extends F_2 {

    /** The helper for the current orientation; remade whenever the orientation is set. */
    public CarouselOffsetHelper q;

    /** Kind 1 is the horizontal helper, kind 0 the vertical one. */
    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        // Remade on every call; Material remakes the helper only when the orientation changes,
        // then refreshes its keyline state.
        q = new CarouselOffsetHelper(this, orientation == HORIZONTAL ? 1 : 0);
    }

    /** isHorizontal. */
    public boolean C0() {
        return isHorizontal();
    }

    /** isLayoutRtl: a horizontal carousel in a right-to-left layout. */
    public boolean D0() {
        return isHorizontal() && getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
