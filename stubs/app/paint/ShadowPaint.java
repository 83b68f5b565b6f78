package app.paint;

/**
 * Stands in for the paint that lottie.ShadowSpec puts its drop shadow on (Lottie's paint
 * subclass): Android's Paint.
 */
public class ShadowPaint extends android.graphics.Paint {
}
