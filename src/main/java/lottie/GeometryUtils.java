/*
 * Static drawing helpers for point addition, clamping, floor modulo, interpolation, building an
 * android Path from ShapeData and collecting matching key paths. buildPath uses the static
 * tempPoint to remember the previous end point from one curve to the next.
 */
package lottie;

import android.graphics.Path;
import android.graphics.PointF;

import app.math.ComposeRecompose;
import app.model.KeyPathElement;
import app.render2.CurvePoints;
import app.render2.KeyPath;
import app.shape.ShapeData;

import java.util.ArrayList;

public abstract class GeometryUtils {
    public static final PointF tempPoint = new PointF();

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    /**
     * Returns f limited to the range f2 to f3, so 5 with 0 and 3 gives 3; if f2 exceeds f3, f2 is
     * returned.
     */
    public static float clamp(float f, float f2, float f3) {
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampAlpha(int i) {
        return Math.max(0, Math.min(255, i));
    }

    // Floor modulo of the operands truncated to int.
    public static int floorMod(float f, float f2) {
        int x = (int) f;
        int y = (int) f2;
        // A divisor that truncates to zero, such as 0.5, makes this integer division throw
        // ArithmeticException.
        int quotient = x / y;
        // Java division truncates toward zero, so the quotient drops by one when the signs differ
        // and there is a remainder: -7 and 3 give -2, adjusted to -3, and the result is -7 -
        // 3*(-3) = 2.
        if ((x ^ y) < 0 && x % y != 0) {
            quotient--;
        }
        return x - y * quotient;
    }

    public static void buildPath(ShapeData shapeData, Path path) {
        path.reset();
        PointF pointF = shapeData.initialPoint;
        path.moveTo(pointF.x, pointF.y);
        GeometryUtils.tempPoint.set(pointF.x, pointF.y);

        // Each curve runs from the previous end point to the point passed last to cubicTo, which
        // is the curve's cp1 field.
        for (int i = 0; i < shapeData.curves.size(); i++) {
            CurvePoints curvePoints = (CurvePoints) shapeData.curves.get(i);
            PointF pointF2 = curvePoints.vertex;
            PointF pointF3 = curvePoints.cp2;
            PointF pointF4 = curvePoints.cp1;

            // When the first control point sits on the previous end and the second control point
            // equals the end point, a straight line is drawn instead of a cubic.
            if (pointF2.equals(GeometryUtils.tempPoint) && pointF3.equals(pointF4)) {
                path.lineTo(pointF4.x, pointF4.y);
            } else {
                path.cubicTo(pointF2.x, pointF2.y, pointF3.x, pointF3.y, pointF4.x, pointF4.y);
            }

            GeometryUtils.tempPoint.set(pointF4.x, pointF4.y);
        }

        if (shapeData.closed) {
            path.close();
        }
    }

    public static float lerp(float f, float f2, float f3) {
        return ComposeRecompose.lerp(f2, f, f3, f);
    }

    public static void collectKeyPath(KeyPath keyPath, int i, ArrayList list, KeyPath keyPath2, KeyPathElement keyPathElement) {
        // Nothing is added unless keyPath matches the element's name at depth i; the new entry is
        // built from keyPath2 plus that name and carries the element.
        if (keyPath.matches(i, keyPathElement.getName())) {
            String name = keyPathElement.getName();
            KeyPath copy = new KeyPath(keyPath2);
            copy.keys.add(name);

            KeyPath copyOfPath = new KeyPath(copy);
            copyOfPath.element = keyPathElement;
            list.add(copyOfPath);
        }
    }
}
