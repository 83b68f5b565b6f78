/*
 * Shadow parameters (offset, radius, ARGB color) that can be scaled by an opacity, mapped through
 * a Matrix and applied to a ShadowPaint. transformShadow and scaleAlpha change the fields in
 * place, and the copy constructor gives the copy no scratch array of its own yet.
 */
package lottie;

import android.graphics.Color;
import android.graphics.Matrix;

import app.paint.ShadowPaint;

public final class ShadowSpec {
    public float dx = 0.0f;
    public float dy = 0.0f;
    public int color = 0;
    public float radius = 0.0f;
    /**
     * Two-float buffer allocated on the first transformShadow call and reused after that.
     */
    public float[] scratchPoints;

    public ShadowSpec() {
    }

    public ShadowSpec(ShadowSpec other) {
        this.radius = other.radius;
        this.dx = other.dx;
        this.dy = other.dy;
        this.color = other.color;
        this.scratchPoints = null;
    }

    public final void applyShadow(int shadowOpacity, ShadowPaint paint) {
        int originalAlpha = Color.alpha(this.color);
        int clampedAlpha = GeometryUtils.clampAlpha(shadowOpacity);
        Matrix matrix = MatrixCache.matrix;
        // Multiplies the color's alpha by the opacity clamped to 0..255, both as fractions of 255,
        // then truncates; an alpha of 0, or an opacity of 0 or below, gives 0.
        int finalAlpha = (int) (originalAlpha / 255.0f * clampedAlpha / 255.0f * 255.0f);

        if (finalAlpha > 0) {
            int finalColor = Color.argb(finalAlpha, Color.red(this.color), Color.green(this.color), Color.blue(this.color));
            // Keeps the radius strictly positive, so a zero radius still reaches setShadowLayer
            // with a positive value.
            float safeRadius = Math.max(this.radius, Float.MIN_VALUE);
            paint.setShadowLayer(safeRadius, this.dx, this.dy, finalColor);
            return;
        }
        // A result that is fully transparent clears any earlier shadow layer instead.
        paint.clearShadowLayer();
    }

    public final void scaleAlpha(int shadowOpacity) {
        int alpha = Color.alpha(this.color);
        // Rescales alpha by the clamped opacity with rounding: alpha 200 with opacity 51 gives
        // 51*200/255 = 40.
        this.color = Color.argb(
                Math.round((GeometryUtils.clampAlpha(shadowOpacity) * alpha) / 255.0f),
                Color.red(this.color),
                Color.green(this.color),
                Color.blue(this.color));
    }

    public final void transformShadow(Matrix matrix) {
        if (this.scratchPoints == null) {
            this.scratchPoints = new float[2];
        }

        float[] points = this.scratchPoints;
        points[0] = this.dx;
        points[1] = this.dy;

        // mapVectors ignores the matrix's translation, so the offset is only scaled, rotated or
        // skewed; the radius is scaled separately by mapRadius.
        matrix.mapVectors(points);

        float[] mappedPoints = this.scratchPoints;
        this.dx = mappedPoints[0];
        this.dy = mappedPoints[1];

        this.radius = matrix.mapRadius(this.radius);
    }
}
