// Stands in for the Compose runtime's composableLambda factory under a renamed holder.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** The Compose runtime's composable lambda factory under the renamed holder the option rows use. */
object ComposableLambdas {
    /** The lambda for [block] under [key], remembered on [composer] ([E0.ComposableLambdas]). */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        E0.ComposableLambdas.composableLambda(key, block, composer)
}
