/*
 * Adapters unpack each two-float long with high and low.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.video.render

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import t0.CheckPath

/*
 * The members CompositeLambda's drawing, layout and semantics branches call under obfuscated
 * names, handed on to the served Compose UI and Material 3. Sizes, offsets and corner radii come
 * packed as two floats in a long (first value in the high half), colors as their packed value.
 */

private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

/** [dp] in pixels of this draw scope. */
fun DrawScope.w(dp: Float): Float = Dp(dp).toPx()

/** The size of this draw scope, packed. */
fun DrawScope.f(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** This color's packed value. */
val Color.a: Long
    get() = value.toLong()

/** Whether packed colors [first] and [second] are the same color. */
fun Color.Companion.c(first: Long, second: Long): Boolean = first == second

/**
 * Draws a rounded rectangle on [scope]; bit 1 of [mask] puts it at the origin instead of
 * [topLeft].
 */
fun DrawScope.Companion.p0(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle,
    mask: Int
) {
    // Only mask bit 2 is read; bits that in Compose's compiled call would default the size, corner
    // radius or style are ignored here.
    scope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = if (mask and 2 != 0) Offset.Zero else Offset(high(topLeft), low(topLeft)),
        size = Size(high(size), low(size)),
        cornerRadius = CornerRadius(high(cornerRadius), low(cornerRadius)),
        style = style
    )
}

/** Draws [path] on [scope] in [color] with [style]. */
fun DrawScope.Companion.N(scope: DrawScope, path: CheckPath, color: Long, style: DrawStyle, mask: Int) {
    scope.drawPath(path.composePath, Color(color.toULong()), style = style)
}

/** The current value of a running animation, which is itself a State. */
val State<*>.j0: State<*>
    get() = this

/** Sets semantics property [key] to [value]. */
fun <T> SemanticsPropertyReceiver.h(key: SemanticsPropertyKey<T>, value: T) {
    this[key] = value
}

/** The anchored-drag view of this sheet: where it rests now and the positions it can rest at. */
val SheetState.b: SheetDragState
    get() = SheetDragState(this)

/** [g] holds the sheet's current position; [f] gives the positions it can rest at. */
class SheetDragState(private val sheetState: SheetState) {
    @JvmField
    val g: MutableState<SheetValue> = mutableStateOf(sheetState.currentValue)

    // Lists only Expanded and PartiallyExpanded, never Hidden, and maps each to true rather than
    // to a pixel offset as Material 3's anchors do.
    fun f(): SheetAnchors = SheetAnchors(
        buildMap {
            if (sheetState.hasExpandedState) put(SheetValue.Expanded, true)
            if (sheetState.hasPartiallyExpandedState) put(SheetValue.PartiallyExpanded, true)
        }
    )
}

/** The positions a sheet can rest at, as the keys of [a]. */
class SheetAnchors(@JvmField val a: Map<SheetValue, Boolean>)
