package V2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView's ItemDecoration under the shrunk name that
 * carousel/CarouselDecoration extends: [b] draws over the items, and the library's onDrawOver
 * hands on to it.
 */
public abstract class D_2 extends RecyclerView.ItemDecoration {

    /** Draws over the items of [parent]; nothing by default. */
    public void b(Canvas canvas, RecyclerView parent) {
    }

    /**
     * The library's default calls the two-argument onDrawOver. This one calls b instead, so an
     * override of onDrawOver(Canvas, RecyclerView) is not called from here.
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        b(canvas, parent);
    }
}
