package E0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * Stands in for the Compose runtime's remembered composable lambda under its obfuscated name:
 * [c] hands on to the runtime's composableLambda, which keeps one lambda per [key] in [composer],
 * as a [d_2] so that it carries the block's arity ([b] takes the same arguments, composer first).
 */
object e_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): d_2 {
        val lambda = composableLambda(composer, key, true, block)
        // The wrapper is kept beside the runtime's lambda, so callers get the same one each time.
        composer.startReplaceGroup(key)
        val slot = composer.rememberedValue()
        val wrapper = if (slot is d_2 && slot.lambda === lambda) slot else d_2(lambda, block).also { composer.updateRememberedValue(it) }
        composer.endReplaceGroup()
        return wrapper
    }

    /** [c] with the composer first, as the nav host's entry lambda calls it. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): d_2 = c(key, block, composer)

    /** The empty per-thread value map that a snapshot thread-local starts from. */
    @JvmField
    val b = i_2(LongArray(0), arrayOfNulls(0))
}
