package V2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stands in for RecyclerView's SnapHelper under the shrunk name that carousel/CarouselSmoothScroller
 * reads: [a] the attached RecyclerView and [a] (LayoutManager, View) its calculateDistanceToFinalSnap.
 */
public abstract class v_2 extends SnapHelper {
    public RecyclerView a;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.a = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    /** calculateDistanceToFinalSnap. */
    public abstract int[] a(RecyclerView.LayoutManager layoutManager, View targetView);

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        return a(layoutManager, targetView);
    }
}
