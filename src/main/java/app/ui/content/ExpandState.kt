package app.ui.content

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Whether a bottom sheet shows. Composables read [visible] to show or hide the sheet and set it to
 * false when it is dismissed.
 */
class ExpandState {
    /** True while the sheet shows; it starts hidden. */
    val visible: MutableState<Boolean> = mutableStateOf(false)
}
