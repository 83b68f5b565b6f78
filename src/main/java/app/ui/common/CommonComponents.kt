/*
 * Bridges the compiled calling form to ordinary composables. Each function takes an explicit
 * composer and changed mask and draws through callComposable.
 */
package app.ui.common

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composecall.callComposable

/** Shared chat parts in their compiled form (explicit Composer and changed mask). */
object CommonComponents {

    /**
     * A button around the composable [content] in [modifier], tappable when [enabled]; a tap runs
     * [onClick].
     */
    fun PlaceholderBox(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            // The content lambda is invoked with the current composer and a zero changed mask,
            // rather than the mask passed in.
            IconButton(onClick = onClick, modifier = modifier, enabled = enabled) { content.invoke(currentComposer, 0) }
        }
    }
}
