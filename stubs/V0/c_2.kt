package V0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Compose's Painter under its obfuscated name, in a shape Java subclasses can override (the
 * Painter's own members take value classes, whose names Java can't write): [h] gives the intrinsic
 * size packed as two floats in a long (width in the high half), [i] draws into the scope.
 */
abstract class c_2 : Painter() {
    /** The intrinsic size, packed as Compose's Size packs it. */
    abstract fun h(): Long

    /** Draws this painter into [scope]. */
    abstract fun i(scope: DrawScope)

    override val intrinsicSize: Size
        get() {
            val packed = h()
            return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        }

    override fun DrawScope.onDraw() {
        i(this)
    }
}
