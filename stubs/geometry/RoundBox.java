package geometry;

/**
 * Stands in for the bundled Compose geometry's rounded rectangle under its shrunk name: its
 * bounds and corner radii.
 */
public final class RoundBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float radiusX;
    public final float radiusY;

    public RoundBox(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }
}
