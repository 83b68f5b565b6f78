/*
 * Holds an overlay's visibility as Compose state, starting hidden, so composables that read it
 * recompose when dismiss clears it.
 */
package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of an overlay card over a scrim: [visible] says whether it shows, [dismissible]
 * whether a scrim tap or back may close it, and [dismiss] hides it.
 */
class OverlayState(@JvmField val dismissible: Boolean = true) {
    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(false)

    /** Hides the overlay. */
    fun dismiss() {
        visible.value = false
    }
}
