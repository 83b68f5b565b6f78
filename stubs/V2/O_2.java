package V2;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands in for RecyclerView's SmoothScroller.Action under its shrunk name: the fields that
 * carousel/CarouselSmoothScroller writes (a dx, b dy, c duration, e interpolator, f changed).
 * {@link t_2} hands them on to the library's action when f is set.
 */
public final class O_2 {
    public int a;
    public int b;
    public int c;
    public Interpolator e;
    /**
     * Writing a to e leaves f false, so t_2 drops them unless f is set too; the library Action's
     * setters mark it changed themselves.
     */
    public boolean f;

    /** The library's state and action that this one stands for. */
    public final RecyclerView.State state;
    public final RecyclerView.SmoothScroller.Action action;

    public O_2(RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        this.state = state;
        this.action = action;
    }
}
