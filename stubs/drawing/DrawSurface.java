package drawing;

import geometry.RoundBox;

/**
 * Stands in for the bundled Compose graphics canvas under its shrunk name, with the drawing,
 * clipping, transform and state calls in the form that its no-op surface (app/graphics/StubCanvas)
 * answers them.
 */
public interface DrawSurface {
    void clipPath(ShapePath path, int clipOp);

    void scale(float x, float y);

    void drawCircle(float radius, long center, PaintSpec paint);

    void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintSpec paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float dx, float dy);

    void drawImage(BitmapImage image, PaintSpec paint);

    void restore();

    void drawPath(ShapePath path, PaintSpec paint);

    void disableZ();

    void drawRect(float left, float top, float right, float bottom, PaintSpec paint);

    void drawLine(long start, long end, PaintSpec paint);

    void concat(float[] matrix);

    void flush();

    void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3, PaintSpec paint);

    void drawRoundBox(RoundBox roundRect, PaintSpec paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint);

    void enableZ();

    void save();
}
