package app.math;

/**
 * Stands in for the shrinker's outlined interpolation step that lottie.GeometryUtils.lerp calls:
 * {@code (a - b) * t + c}, which with b = c is the linear step from b towards a.
 */
public final class ComposeRecompose {
    private ComposeRecompose() {
    }

    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
