/*
 * Paints a bitmap so that it covers the whole draw area without distortion, centering it and
 * cropping any overflow equally on both sides. It draws a shader brush inside a saved layer using
 * a pooled paint. The intrinsic size comes from the wrapped painter, and the color filter is read
 * from mutable state on every draw.
 */
package shader;

import P0.f_2;

import Q0.S_2;
import androidx.compose.ui.graphics.ImageBitmap;
import Q0.h_2;
import Q0.r_2;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorFilter;

import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import app.call.ui2.C4_2;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import w0.P_2;
import androidx.compose.runtime.MutableState;

import V0.c_2;

/** A [Painter] that renders a [ImageBitmap] into the provided canvas. */
public final class BitmapShaderPainter extends c_2 {
  public final c_2 painter;
  public final ImageBitmap bitmap;

  public final MutableState brush;

  public final long h() {
    return this.painter.h();
  }

  public final void i(DrawScope scope) {
    S0.b_2 drawScope = new S0.b_2(scope);
    Canvas canvas = drawScope.Y.getCanvas();

    Shader imageShader = new BitmapShader(S_2.l(bitmap), S_2.I(0), S_2.I(0));
    r_2 shaderBrush = new r_2(imageShader);

    // A pooled paint is reused when the pool yields one, and otherwise S_2.g() supplies a new one;
    // either way the paint goes back to the pool after it is reset below.
    h_2 pooled = (h_2) PaintPoolHolder.pool.a();
    h_2 composePaint = pooled == null ? S_2.g() : pooled;

    Paint paint1 = composePaint.a;

    paint1.setAntiAlias(true);
    paint1.setDither(true);
    paint1.setFilterBitmap(true);

    canvas.saveLayer(C4_2.b(0L, drawScope.f()), composePaint);

    RectF dest = new RectF(0f, 0f, f_2.d(drawScope.f()), f_2.b(drawScope.f()));
    Matrix shaderMatrix = new Matrix();

    int bmpWidth = S_2.l(this.bitmap).getWidth();
    int bmpHeight = S_2.l(this.bitmap).getHeight();
    float dx = 0f;
    float dy = 0f;
    float scale;
    // Picks the larger scale so the bitmap covers the area. For example, a 200 by 100 area with a
    // 100 by 100 bitmap gives scale 2 and dy (100 - 200) * 0.5 = -50, which crops 50 px at the top
    // and 50 px at the bottom.
    if (dest.height() * bmpWidth > dest.width() * bmpHeight) {
      scale = dest.height() / bmpHeight;
      dx = (dest.width() - bmpWidth * scale) * .5f;
    } else {
      scale = dest.width() / bmpWidth;
      dy = (dest.height() - bmpHeight * scale) * .5f;
    }

    shaderMatrix.setScale(scale, scale);
    shaderMatrix.postTranslate((dx + .5f) + dest.left, (dy + .5f) + dest.top);

    imageShader.setLocalMatrix(shaderMatrix);

    S0.DrawScopeDefaultsKt.z(DrawScope.Companion, scope, shaderBrush, 0L, 0L, 0f, null, (ColorFilter) this.brush.getValue(), 94);

    canvas.restore();

    // The paint is cleared before it returns to the pool, so the next user starts from default
    // settings.
    paint1.reset();

    PaintPoolHolder.pool.c(composePaint);
  }

  public BitmapShaderPainter(ImageBitmap bitmap, c_2 params) {
    this.bitmap = bitmap;
    this.painter = params;

    // The state starts as null, so no color filter applies until it is set.
    this.brush = w0.d_2.R(null, P_2.h0);
  }
}
