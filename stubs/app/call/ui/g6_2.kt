package app.call.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import composecall.callComposable

/** Stands in for Compose foundation's focus interaction reader under its obfuscated holder. */
object g6_2 {
    /** Whether [interactionSource] holds focus now, as a state that follows it (collectIsFocusedAsState). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun c(interactionSource: InteractionSource, composer: Composer, changed: Int): State<Boolean> =
        callComposable(composer, 0) { interactionSource.collectIsFocusedAsState() }
}
