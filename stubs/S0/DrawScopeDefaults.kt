package S0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

/*
 * Compose UI's DrawScope calls with default arguments, under the obfuscated names that decompiled
 * draw lambdas use. Offsets, sizes and corner radii come packed as two floats in a long (first
 * value in the high half), colors as their packed value; bit i of mask set means argument i takes
 * its default.
 */

private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

/**
 * Draws a rounded rectangle on [scope]: bit 1 of [mask] puts it at the origin, bit 2 sizes it to
 * the rest of the scope from its top left.
 */
fun DrawScope.Companion.p0(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle,
    mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
    // Bits 3 and 4 of mask are ignored, so cornerRadius and style are always used as given, where
    // Compose would take CornerRadius.Zero and Fill for them.
    scope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = origin,
        size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(high(size), low(size)),
        cornerRadius = CornerRadius(high(cornerRadius), low(cornerRadius)),
        style = style,
    )
}

/** Draws a line on [scope] from [start] to [end], [strokeWidth] wide, with default cap and effect. */
fun DrawScope.Companion.B(
    scope: DrawScope,
    color: Long,
    start: Long,
    end: Long,
    strokeWidth: Float,
    cap: Int,
    mask: Int,
) {
    // The cap argument is never passed on, so the line always has Stroke.DefaultCap, where Compose
    // draws with the given cap unless its mask bit asks for the default.
    scope.drawLine(
        color = Color(color.toULong()),
        start = Offset(high(start), low(start)),
        end = Offset(high(end), low(end)),
        strokeWidth = if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
    )
}

/**
 * Fills a rectangle of [scope] with [brush]: bit 1 of [mask] puts it at the origin, bit 2 sizes it
 * to the rest of the scope from its top left, bit 3 draws it opaque, bit 4 fills it, and bit 6
 * takes the default blend mode; [colorFilter] tints it.
 */
fun DrawScope.Companion.z(
    scope: DrawScope,
    brush: androidx.compose.ui.graphics.Brush,
    topLeft: Long,
    size: Long,
    alpha: Float,
    style: DrawStyle?,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    mask: Int,
) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft))
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else Size(high(size), low(size)),
        alpha = if (mask and 8 != 0) 1.0f else alpha,
        style = if (mask and 16 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
        colorFilter = colorFilter,
    )
}
