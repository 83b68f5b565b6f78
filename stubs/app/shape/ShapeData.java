package app.shape;

import android.graphics.PointF;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Lottie's shape data as lottie.GeometryUtils draws it: a start point, the cubic
 * curves (app.render2.CurvePoints) from there, and whether the shape closes.
 */
public final class ShapeData {
    /**
     * Lottie's list holds only CubicCurveData, while this one takes any object.
     */
    public final List<Object> curves = new ArrayList<>();
    public PointF initialPoint = new PointF();
    public boolean closed;
}
