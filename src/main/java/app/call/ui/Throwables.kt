/*
 * Small standalone helpers: attaching a suppressed exception across platform versions, deriving
 * text layout constraints, fading a color's alpha, and rendering a stack trace as a string.
 */
package app.call.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import app.ui.text.ceilToIntPx
import app.util.compat.PlatformSdk
import app.reflect.ThrowableReflection
import java.io.PrintWriter
import java.io.StringWriter

fun Throwable.addSuppressed(exception: Throwable) {
    // Throwable.addSuppressed rejects self-suppression, so adding an exception to itself is
    // skipped. A null version takes the direct call.
    if (this !== exception) {
        val version = PlatformSdk.version
        // Older platforms lack Throwable.addSuppressed, so it is called through reflection there.
        if (version != null && version < 19) {
            ThrowableReflection.addSuppressedMethod?.invoke(this, exception)
        } else {
            addSuppressed(exception)
        }
    }
}

fun calculateConstraints(
    maxIntrinsicWidth: Float,
    overflow: TextOverflow,
    constraints: Constraints,
    softWrap: Boolean,
): Constraints {
    // The width limit only applies when the text may wrap or be ellipsized.
    val maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
        constraints.maxWidth
    } else {
        Constraints.Infinity
    }
    // Equal min and max mean a fixed width. Otherwise, with softWrap, max 300 and min 0, an
    // intrinsic width of 412.3 rounds up to 413 and is clamped to 300.
    val width = if (constraints.minWidth == maxWidth) {
        maxWidth
    } else {
        maxIntrinsicWidth.ceilToIntPx().coerceIn(constraints.minWidth, maxWidth)
    }
    return Constraints.fitPrioritizingWidth(
        minWidth = 0,
        maxWidth = width,
        minHeight = 0,
        maxHeight = constraints.maxHeight,
    )
}

/**
 * Only alphas below 1 apply: 0.5 on a color alpha of 0.8 gives 0.4, while NaN leaves the color
 * unchanged.
 */
fun scaleSize(alpha: Float, color: Color): Color =
    if (!alpha.isNaN() && alpha < 1f) color.copy(alpha = color.alpha * alpha) else color

fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
