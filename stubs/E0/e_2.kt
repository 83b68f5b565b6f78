package E0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/**
 * Stands in for the Compose runtime's remembered composable lambda under its obfuscated name:
 * [c] hands on to the runtime's composableLambda, which keeps one lambda per [key] in [composer].
 */
object e_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)

    /** The empty per-thread value map that a snapshot thread-local starts from. */
    @JvmField
    val b = i_2(LongArray(0), arrayOfNulls(0))
}
