package T2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Stands in for Compose's draw context helpers under their obfuscated name. */
object d_2 {
    /** Ends a clipped draw on [context]: restores its canvas and puts back its [size]. */
    @JvmStatic
    fun r(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }
}
