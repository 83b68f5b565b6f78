package colors;

/**
 * Stands in for AndroidX's color helper under the renamed name that app.shadow.ShadowPaints
 * calls: {@code withAlpha} sets a color's alpha, handing on to
 * {@link androidx.core.graphics.ColorUtils#setAlphaComponent}.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
