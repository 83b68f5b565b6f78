package V2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView's LayoutManager under the shrunk name that carousel/CarouselOffsetHelper
 * reads, over Material's carousel manager, the only manager the tree reads them on: [n] and [o]
 * the width and height, [E], [G], [F] and [D] the left, top, right and bottom padding.
 */
public abstract class F_2 extends com.google.android.material.carousel.CarouselLayoutManager {
    /** The width, as of the last layout pass. */
    public int n;

    /** The height, as of the last layout pass. */
    public int o;

    /** The size is taken before each layout pass, since the library sets it just before. */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // n and o are 0 before any pass and keep the last pass's size; getWidth and getHeight read
        // the current one.
        n = getWidth();
        o = getHeight();
        super.onLayoutChildren(recycler, state);
    }

    /** getPaddingLeft. */
    public int E() {
        return getPaddingLeft();
    }

    /** getPaddingTop. */
    public int G() {
        return getPaddingTop();
    }

    /** getPaddingRight. */
    public int F() {
        return getPaddingRight();
    }

    /** getPaddingBottom. */
    public int D() {
        return getPaddingBottom();
    }
}
