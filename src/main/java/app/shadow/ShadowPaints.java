/*
 * Holds one shared Path plus the paints and black-based colors used for shadow layers. The
 * instance initializer sets the paint colors and builds the blur and copy paints.
 */
package app.shadow;

import colors.ColorUtils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Manages the paints used to draw the shadow layers
 */
public final class ShadowPaints {
    public final Path shadowPath = new Path();

    public final Paint transparentPaint = new Paint();
    public final Paint ambientPaint = new Paint();
    public final int ambientColor = ColorUtils.withAlpha(Color.BLACK, 68);
    public final int keyColor = ColorUtils.withAlpha(Color.BLACK, 20);
    public final int transparentColor = ColorUtils.withAlpha(Color.BLACK, 0);

    /**
     * The static color arrays start as all zeros and are shared by every instance, so a write made
     * through one instance is seen by all.
     */
    public static final int[] shadowColors3 = new int[3];
    public static final float[] shadowStops3 = new float[]{0f, 0.5f, 1f};
    public static final int[] shadowColors4 = new int[4];
    /**
     * The four-stop version repeats 0f, so its first two colors sit at the same position.
     */
    public static final float[] shadowStops4 = new float[]{0f, 0f, 0.5f, 1f};

    public final Paint blurPaint;

    public final Paint copyPaint;
    {
        ambientPaint.setColor(ambientColor);
        transparentPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Copies blurPaint only after its style is set, so copyPaint also starts with the dither
        // flag and fill style.
        copyPaint = new Paint(blurPaint);
    }

}
