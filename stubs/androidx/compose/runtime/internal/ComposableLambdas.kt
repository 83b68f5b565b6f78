package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose runtime's rememberComposableLambda in its compiled form under the
 * renamed name that the poll's discard dialog calls.
 */
object ComposableLambdas {
    /** The composable lambda of [block] remembered on [composer] under [key]. */
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        composableLambda(composer, key, true, block)
}
