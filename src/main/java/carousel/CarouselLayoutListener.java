package carousel;

import app.sync.adapter.TaskRunnable;

import Q.j_2;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import app.call.ui.d5_2;

/**
 * Watches the layout of a view. A carousel target gets a posted task whenever any bound changes,
 * any other target is refreshed when the view's size changes.
 */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {

  /**
   * The cast applied to this depends on kind: a CarouselLayoutManager for kind 0, otherwise a j_2.
   */
  public final Object target;
  public final int kind;

  public CarouselLayoutListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    switch (this.kind) {
      case 0: {
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
        // Any moved edge counts, so a pure translation with an unchanged size still posts the
        // task.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
          // The task is posted so it runs after the current layout pass rather than inside it.
          v.post(new TaskRunnable(1, carouselLayoutManager));
        }

        return;
      }
      default: {
        j_2 activityTask = (j_2) this.target;
        // Only width or height changes count here; a move with the same size is ignored.
        if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
          activityTask.a();
          d5_2.b();
          activityTask.getViewPort();
        }
        return;
      }
    }
  }

}
