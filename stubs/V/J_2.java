package V;

/**
 * Stands in for the fling deceleration constants of Compose (internal to compose-animation)
 * under their shrunk name: {@code a} is the deceleration rate, ln(0.78) / ln(0.9), as Android's
 * scroller uses it.
 */
public final class J_2 {
    public static final double a = Math.log(0.78) / Math.log(0.9);

    private J_2() {
    }
}
