/*
 * Stands in for Compose's canvas draw scope (CanvasDrawScope) under its renamed name: the parts
 * that its draw context reads and writes, which Compose keeps internal.
 */
package drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A draw scope: where it draws ([drawParams]). */
class DrawScopeImpl(@JvmField val drawParams: DrawParams = DrawParams())

/**
 * What a draw scope draws with: the [density], the [layoutDirection], the [canvas] and the
 * [size] (a Compose Size in its packed form).
 */
class DrawParams(
    var density: Density = Density(1f),
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
    var canvas: Canvas = Canvas(androidx.compose.ui.graphics.ImageBitmap(1, 1)),
    var size: Long = Size.Zero.packedValue,
)
