/*
 * The changed mask is ignored; content always gets 0.
 */
package j0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable

/**
 * Stands in for a bundled surface layout under its obfuscated name, in compiled form (Composer,
 * changed mask): [content] in [modifier], scrolled vertically by [state].
 */
object SurfaceLayout {
    @JvmStatic
    fun surfaceLayout(modifier: Modifier, state: ScrollState, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            Box(modifier.verticalScroll(state)) { content.invoke(currentComposer, 0) }
        }
    }
}
