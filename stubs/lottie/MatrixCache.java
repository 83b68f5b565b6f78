package lottie;

import android.graphics.Matrix;

/**
 * Stands in for the shared scratch matrix that lottie.ShadowSpec reads while it applies a
 * shadow (a Lottie utility's static field).
 */
public final class MatrixCache {
    public static final Matrix matrix = new Matrix();

    private MatrixCache() {
    }
}
