/*
 * Mutable holder of three PointF values, vertex, cp1 and cp2; the no-argument constructor makes
 * three new points at the origin.
 */
package app.render2;

import android.graphics.PointF;

public final class CurvePoints {
    public final PointF vertex;
    public final PointF cp2;
    public final PointF cp1;

    public CurvePoints() {
        this.vertex = new PointF();
        this.cp2 = new PointF();
        this.cp1 = new PointF();
    }

    @Override
    public String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                cp1.x, cp1.y,
                vertex.x, vertex.y,
                cp2.x, cp2.y);
    }

    /**
     * Parameter order is vertex, cp2, cp1, and the given objects are stored as passed, so later
     * changes to them show through.
     */
    public CurvePoints(PointF vertex, PointF cp2, PointF cp1) {
        this.vertex = vertex;
        this.cp2 = cp2;
        this.cp1 = cp1;
    }
}
