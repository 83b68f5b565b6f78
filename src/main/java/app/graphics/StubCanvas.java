/*
 * DrawSurface implementation in which every operation throws UnsupportedOperationException,
 * including save and restore, clipping, transforms, flush, the Z toggles and each draw call. It
 * holds no state, so no call order matters; the first call made on it fails.
 */
package app.graphics;

import drawing.BitmapImage;
import drawing.DrawSurface;
import drawing.PaintSpec;
import drawing.ShapePath;
import geometry.RoundBox;

public final class StubCanvas implements DrawSurface {
    @Override // DrawSurface
    public final void clipPath(ShapePath path, int clipOp) {
        // Throws before reading path or clipOp, so no clip is applied.
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void scale(float x, float y) {
        // No transform is recorded; the call throws for any x and y, even 1 and 1.
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawCircle(float radius, long center, PaintSpec paint) {
        // The center arrives as one long value rather than an x, y pair; it is never read, because
        // the method throws first.
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawImageRect(BitmapImage image, long srcOffset, long srcSize, long dstSize, PaintSpec paint) {
        // Source offset, source size and destination size each arrive as one long; none of them is
        // read.
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void translate(float dx, float dy) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawImage(BitmapImage image, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void restore() {
        // Throws even when no save came first, since save also throws and no save count is kept.
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawPath(ShapePath path, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void disableZ() {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawRect(float left, float top, float right, float bottom, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawLine(long start, long end, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void concat(float[] matrix) {
        // The matrix array is not read, so neither its length nor a null value is checked.
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void flush() {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawTriangle(float x1, float y1, float x2, float y2, float x3, float y3, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawRoundBox(RoundBox roundRect, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint) {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void enableZ() {
        throw new UnsupportedOperationException();
    }

    @Override // DrawSurface
    public final void save() {
        throw new UnsupportedOperationException();
    }
}
