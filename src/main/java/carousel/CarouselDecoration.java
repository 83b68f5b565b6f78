/*
 * Draws one guide line for each keyline in keylineState, colored opaque magenta. Each line runs
 * vertically at x 0 between the parent top and bottom reported by q when C0() is true, and
 * otherwise horizontally at y 0 between the parent left and right.
 */
package carousel;

import V2.D_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration extends D_2 {

  /**
   * Every line shares this paint, and each call to b overwrites its stroke width and color before
   * drawing.
   */
  public final Paint paint = new Paint();
  public final List<CarouselKeyline> keylineState = Collections.unmodifiableList(new ArrayList<>());

  public CarouselDecoration() {
    paint.setStrokeWidth(5);

    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void b(Canvas canvas, RecyclerView recyclerView) {

    // The width is read from a dimension resource on every draw, so the width of 5 set in the
    // constructor is replaced before any line is drawn.
    paint.setStrokeWidth(
        recyclerView.getResources().getDimension(2131165435));

    for (CarouselKeyline keyline : keylineState) {
      ThreadLocal colorCache = X1.b_2.a;
      // blend magenta into blue with a ratio of zero
      float ratio = 0F;
      // With ratio 0, each channel is taken wholly from magenta, e.g. red = 0 * 0 + 255 * 1 = 255,
      // so the color stays (255, 255, 0, 255).
      float inverseRatio = 1F - ratio;
      float alpha = Color.alpha(Color.BLUE) * ratio + Color.alpha(Color.MAGENTA) * inverseRatio;
      float red = Color.red(Color.BLUE) * ratio + Color.red(Color.MAGENTA) * inverseRatio;
      float green = Color.green(Color.BLUE) * ratio + Color.green(Color.MAGENTA) * inverseRatio;
      float blue = Color.blue(Color.BLUE) * ratio + Color.blue(Color.MAGENTA) * inverseRatio;
      paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));

      // The RecyclerView's layout manager must be a CarouselLayoutManager, or each of these casts
      // throws ClassCastException.
      if (((CarouselLayoutManager) recyclerView.getLayoutManager()).C0()) {
        canvas.drawLine(
            0F,
            ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentTop(),
            0F,
            ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentBottom(),
            paint);
      } else {
        canvas.drawLine(
            ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentLeft(),
            0F,
            ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.getParentRight(),
            0F,
            paint);
      }

    }
  }
}
