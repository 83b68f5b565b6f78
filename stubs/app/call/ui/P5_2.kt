package app.call.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for a bundled layout composable under its obfuscated holder: the box that the render
 * lambdas lay their content out in (Compose's Box); the decompiled callers pass the composer
 * themselves.
 */
object P5_2 {

    /** Lays [content] out in a box sized and decorated by [modifier]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) { Box(modifier) { content.invoke(currentComposer, 0) } }
    }
}
