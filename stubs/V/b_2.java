package V;

/**
 * Stands in for the fling spline of Compose (internal to compose-animation) under its shrunk
 * name: {@code a} holds the spline's 101 position samples over the fling's time, from 0 to 1,
 * worked out as Android's scroller does.
 */
public final class b_2 {
    public static final float[] a = positions();

    private b_2() {
    }

    /** The spline's position at each hundredth of the fling's time. */
    private static float[] positions() {
        final float inflexion = 0.35f;
        final float startTension = 0.5f;
        final float endTension = 1.0f;
        final float p1 = startTension * inflexion;
        final float p2 = 1.0f - endTension * (1.0f - inflexion);
        float[] positions = new float[101];
        float xMin = 0.0f;
        // Only position samples are worked out here; in this same loop Compose's fling spline also
        // fills a matching table of time samples with a second search.
        for (int i = 0; i < 100; i++) {
            final float alpha = (float) i / 100;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                final float tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1.0f - x) * startTension + x) + x * x * x;
        }
        positions[100] = 1.0f;
        return positions;
    }
}
