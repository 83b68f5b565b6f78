/*
 * Smooth scroller whose behavior kind selects. With kind 0 the target is a CarouselLayoutManager,
 * and b and c answer 0 while f answers null. With kind 1 the target is a v_2, and d, e and h are
 * replaced to tune speed, cap the time and fill the action once the target view is found. Every
 * other combination of kind and method defers to the superclass.
 */
package carousel;

import V2.O_2;
import V2.t_2;
import V2.v_2;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends t_2 {

  public final Object target;
  public final int kind;

  public CarouselSmoothScroller(Object obj, Context context, int i) {
    // javac (release 17) takes no statement before super, so the fields follow it; the
    // library's constructor calls no override, so nothing reads them before they are set
    super(context);
    this.kind = i;
    this.target = obj;

  }

  @Override
  public int b(View view, int pointA) {

    switch (kind) {
      case 0: {
        // The cast still runs, so a target of any other type throws ClassCastException before 0 is
        // returned.
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;

        return 0;
      }
      default: {
        return super.b(view, pointA);
      }
    }

  }

  @Override
  public int c(View view, int pointA) {

    switch (kind) {
      case 0: {
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;

        return 0;
      }
      default: {
        return super.c(view, pointA);
      }
    }

  }

  @Override
  public float d(DisplayMetrics displayMetrics) {

    switch (kind) {
      case 1: {
        // For example, a density of 400 dpi gives 100 / 400 = 0.25.
        return 100F / ((float) displayMetrics.densityDpi);
      }
      default: {
        return super.d(displayMetrics);
      }
    }

  }

  @Override
  public int e(int i) {

    switch (kind) {
      case 1: {
        // Caps the superclass result at 100, so 250 becomes 100 while 60 stays 60.
        return Math.min(100, super.e(i));
      }
      default: {
        return super.e(i);
      }
    }

  }

  @Override
  public PointF f(int i) {

    switch (kind) {
      case 0: {
        CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;

        return null;
      }
      default: {
        return super.f(i);
      }
    }

  }

  @Override
  public void h(View targetView, O_2 updateAction) {

    switch (kind) {
      case 1: {
        v_2 viewHelper = (v_2) this.target;

        int[] calculatedOffsets = viewHelper.a(viewHelper.a.getLayoutManager(), targetView);
        int dx = calculatedOffsets[0];
        int dy = calculatedOffsets[1];
        // Uses the larger absolute offset: for dx -300 and dy 120 it calls e(300), which is at
        // most 100, and if it is 100 the duration is ceil(100 / 0.3356) = 298.
        int duration = (int) Math.ceil(this.e(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356);

        // A zero duration leaves updateAction untouched.
        if (duration > 0) {
          DecelerateInterpolator decelerateInterpolator = this.j;

          updateAction.a = dx;
          updateAction.b = dy;
          updateAction.c = duration;
          updateAction.e = decelerateInterpolator;
          updateAction.f = true;
        }

        return;
      }
      default: {
        super.h(targetView, updateAction);
      }
    }

  }

}
