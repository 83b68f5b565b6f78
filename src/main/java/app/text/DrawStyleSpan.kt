/*
 * Applies a drawing style to text paint as a span. The fill style switches the paint to FILL. A
 * stroke copies its width, miter, join, cap and path effect onto the paint. Any other style leaves
 * the paint unchanged.
 */
package app.text

import app.graphics.EmptyPath
import app.graphics.DrawStyle as PathStyle
import app.graphics.Stroke as StrokeStyle
import app.paint.Color2
import app.paint.DashEffect

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class DrawStyleSpan(@JvmField val style: PathStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored.
        val paint = textPaint ?: return
        when {
            style == EmptyPath.INSTANCE -> {
                paint.style = Paint.Style.FILL
            }
            style is StrokeStyle -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join and cap codes 0, 1 and 2 map to the matching Paint enums; any other code
                // falls back to MITER or BUTT.
                paint.strokeJoin = when {
                    Color2.sameJoin(style.join, 0) -> Paint.Join.MITER
                    Color2.sameJoin(style.join, 1) -> Paint.Join.ROUND
                    Color2.sameJoin(style.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                paint.strokeCap = when {
                    Color2.sameCap(style.cap, 0) -> Paint.Cap.BUTT
                    Color2.sameCap(style.cap, 1) -> Paint.Cap.ROUND
                    Color2.sameCap(style.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // A stroke without a path effect clears any effect already on the paint.
                paint.pathEffect = style.pathEffect?.run(DashEffect::nativeEffect)
            }
        }
    }
}
