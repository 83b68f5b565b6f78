package app.call.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Plain stand-in for a bundled composable under its obfuscated holder that takes a modifier and a
 * click callback. Nothing in the tree shows what it draws, so [c] lays out an empty box of
 * [modifier] that calls [onClick] when tapped.
 */
object r4 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(modifier: Modifier, onClick: () -> Any?, composer: Composer, changed: Int) {
        callComposable(composer, 0) { Box(modifier.clickable { onClick() }) }
    }
}
