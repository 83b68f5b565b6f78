package E0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * The Compose runtime's composable lambda under the name the decompiled lambdas use.
 */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

/**
 * Stands in for the runtime's composableLambda factory with the block before the composer: the
 * lambda for [block] under [key], remembered on [composer] and tracked.
 */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
