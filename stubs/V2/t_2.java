package V2;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView's LinearSmoothScroller under the shrunk name that
 * carousel/CarouselSmoothScroller extends. The shrunk members hand on to the library's own, and the
 * library's calls come back through them, so an override of a shrunk member takes effect.
 */
public class t_2 extends LinearSmoothScroller {

    /** The library's decelerate interpolator, for a target found. */
    public final DecelerateInterpolator j = mDecelerateInterpolator;

    public t_2(Context context) {
        super(context);
    }

    /** calculateDxToMakeVisible. */
    public int b(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    /** calculateDyToMakeVisible. */
    public int c(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    /** calculateSpeedPerPixel. */
    public float d(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    /** calculateTimeForScrolling. */
    public int e(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    /** computeScrollVectorForPosition. */
    public PointF f(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    /** onTargetFound, with the state and action held by [action]. */
    public void h(View targetView, O_2 action) {
        super.onTargetFound(targetView, action.state, action.action);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return b(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return c(view, snapPreference);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return d(displayMetrics);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return e(dx);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return f(targetPosition);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        O_2 update = new O_2(state, action);
        h(targetView, update);
        // What an override wrote into the shrunk fields goes to the library's action.
        if (update.f) {
            action.update(update.a, update.b, update.c, update.e);
        }
    }
}
