package e6

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for a bundled composable under its obfuscated holder, which the media gallery's
 * second content case calls with an index and a modifier. Nothing in the tree shows what it
 * draws, so [b] lays out an empty box with [modifier].
 */
object w6_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(index: Int, changed: Int, modifier: Modifier, composer: Composer) {
        callComposable(composer, 0) { Box(modifier) }
    }
}
