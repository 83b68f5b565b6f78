package S4

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Stands in for a bundled lambda over a state under its obfuscated name; [kind] says what it does
 * with [state]. Kind 2 hands a scroll delta to the latest delta callback [state] holds and gives
 * back what it consumed. Kind 12 draws the text field indicator line [state] holds (a
 * BorderStroke) along the bottom edge.
 */
class a_2(@JvmField val state: State<*>, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        2 -> (state.value as (Any?) -> Any?).invoke(arg)
        else -> {
            val scope = arg as DrawScope
            val border = state.value as BorderStroke
            val strokeWidth = border.width.value * scope.density
            val y = scope.size.height - strokeWidth / 2
            scope.drawLine(border.brush, Offset(0f, y), Offset(scope.size.width, y), strokeWidth)
        }
    }
}
