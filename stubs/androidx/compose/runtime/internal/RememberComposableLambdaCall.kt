@file:JvmName("RememberComposableLambdaCalls")

package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * Stands in for the Compose runtime's rememberComposableLambda in its compiled form, with the
 * composer as the last argument: the composable lambda of [block] remembered on [composer] under
 * [key], tracking its reads when [tracked].
 */
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer): ComposableLambda =
    composableLambda(composer, key, tracked, block)
