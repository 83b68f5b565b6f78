/*
 * Supplies fallback composable slots. content ignores its changed mask and passes 0 to
 * callComposable, then emits a Box that fills the given space and draws nothing.
 */
package app.chat.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * The chat screens' default slots, in the compiled form that their slot lambdas call (explicit
 * Composer and changed mask).
 */
object ChatStyleLocalDefaults {

    /** The default content slot: an empty box over the space it is given, when a screen sets none. */
    fun content(changed: Int, composer: Composer) {
        callComposable(composer, 0) { Box(Modifier.fillMaxSize()) }
    }
}
