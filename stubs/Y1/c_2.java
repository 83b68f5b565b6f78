package Y1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Stands in for androidx.core's RoundedBitmapDrawable under its shrunk name, whose fields its
 * callers set directly: draws bitmap with corners of radius g through the shader e set on paint d.
 * l and m are the bitmap's width and height; j and k are the circular and apply-gravity flags.
 */
public class c_2 extends Drawable {
    public final Bitmap a;
    public final Paint d = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    public final BitmapShader e;
    public float g;
    public boolean j;
    public boolean k;
    public final int l;
    public final int m;

    public c_2(Resources resources, Bitmap bitmap) {
        this.a = bitmap;
        this.l = bitmap != null ? bitmap.getScaledWidth(resources.getDisplayMetrics()) : -1;
        this.m = bitmap != null ? bitmap.getScaledHeight(resources.getDisplayMetrics()) : -1;
        this.e = bitmap != null ? new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
    }

    /**
     * j and k go unread: the bitmap fills the whole bounds at radius g, whereas androidx.core
     * places it by gravity and, when circular, in a centred square with half-side radius.
     */
    @Override
    public void draw(Canvas canvas) {
        if (a == null) {
            return;
        }
        RectF bounds = new RectF(getBounds());
        if (e != null && d.getShader() == e) {
            canvas.drawRoundRect(bounds, g, g, d);
        } else {
            canvas.drawBitmap(a, null, bounds, d);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return l;
    }

    @Override
    public int getIntrinsicHeight() {
        return m;
    }

    @Override
    public void setAlpha(int alpha) {
        d.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        d.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
