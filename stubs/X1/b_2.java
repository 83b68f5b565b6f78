package X1;

/**
 * Stands in for AndroidX's ColorUtils under its shrunk name: [a] is its per-thread scratch array
 * for colour-space conversions, which carousel/CarouselDecoration reads before blending.
 */
public final class b_2 {
    public static final ThreadLocal<double[]> a = new ThreadLocal<>();

    private b_2() {
    }
}
