package T2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * Stands in for Compose's draw context helpers and the runtime's composite key hash writer under
 * their obfuscated holder.
 */
object d_2 {
    /** Ends a clipped draw on [context]: restores its canvas and puts back its [size]. */
    @JvmStatic
    fun r(context: DrawContext, size: Size) {
        context.canvas.restore()
        context.size = size
    }

    /** Remembers [value] and applies [hash] to the current node through [block]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun p(value: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(value)
        composer.apply(hash, block as Any?.(Int) -> Unit)
    }

    /** A new interaction source, made once for this call site and kept across recompositions. */
    @JvmStatic
    fun h(composer: Composer): MutableInteractionSource =
        composecall.callComposable(composer, 0) { remember { MutableInteractionSource() } }
}
