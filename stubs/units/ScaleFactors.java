package units;

/**
 * Stands in for Compose's {@code ScaleFactor} (a value class Java can't build) as
 * app.graphics.PaintDefaults holds it: a horizontal and a vertical scale.
 */
public final class ScaleFactors {
    public final float scaleX;
    public final float scaleY;

    /**
     * With no equals, two instances holding the same scales compare unequal, while Compose's
     * ScaleFactor compares its values.
     */
    public ScaleFactors(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
