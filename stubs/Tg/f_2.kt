package Tg

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntSize

/**
 * Stands in for a bundled callback lambda under its obfuscated name; [kind] says what it does
 * with [target]. Kind 11 draws a graphics layer with the zoom transformation [target] (Zi.f_2):
 * scaled and moved by it. Kind 12 keeps the laid-out size it gets in the zoom state [target]
 * (Zi.u_2), which bounds the pan. Kind 26 scrolls the text field scroller position [target]
 * (j0.t0_2) by the delta it gets and gives back the part consumed.
 */
class f_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            11 -> {
                val transformation = target as Zi.f_2
                with(arg as GraphicsLayerScope) {
                    scaleX = transformation.scale
                    scaleY = transformation.scale
                    translationX = transformation.offset.x
                    translationY = transformation.offset.y
                }
            }
            12 -> (target as Zi.u_2).layoutSize = arg as IntSize
            26 -> return (target as j0.t0_2).scrollBy(arg as Float)
        }
        return Unit
    }
}
