package app.ui.compose3

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp

/*
 * Compose UI members under the obfuscated names the text field's draw and semantics lambda
 * (DrawModifierLambda) calls; each hands on to the served library.
 */

/** [value] dp in pixels of this scope's density. */
fun DrawScope.w(value: Float): Float = value.dp.toPx()

/**
 * drawRoundRect in its compiled form with packed colour, offset, size and corner radius: bits 1
 * and 2 of [defaults] set mean the rectangle covers the whole scope from its top left.
 */
fun DrawScope.Companion.p0(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle,
    defaults: Int,
) {
    // Of the default bits, only 2 and 4 are read, so the passed cornerRadius and style are always
    // used. A default size here is the whole scope, whereas Compose's default is the scope's size
    // less topLeft.
    scope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = if (defaults and 2 != 0) Offset.Zero else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
        size = if (defaults and 4 != 0) scope.size else Size(size),
        cornerRadius = CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
        style = style,
    )
}

/** The build parameters of a draw cache: [f] the packed size being drawn. */
class DrawCacheParams(private val scope: CacheDrawScope) {
    fun f(): Long = scope.size.packedValue
}

/** The parameters this cache is built for. */
val CacheDrawScope.X: DrawCacheParams
    get() = DrawCacheParams(this)

/** Draws with [block], which draws the content itself (onDrawWithContent). */
fun CacheDrawScope.a(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent(block)

/** Sets [key] to [value] in these semantics. */
fun <T> SemanticsPropertyReceiver.h(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
