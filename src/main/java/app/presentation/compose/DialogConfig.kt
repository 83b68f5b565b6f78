/*
 * Compose state that holds at most one alert at a time: setState shows an alert, and stop clears
 * it or swaps in the next one.
 */
package app.presentation.compose

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A permission alert of the home screen: [title] and [text], with [dismissAction] and
 * [confirmAction] for its two buttons and [onDismissRequest] when it is closed from outside.
 */
data class DialogConfig(
    @StringRes val title: Int,
    @StringRes val text: Int,
    val dismissAction: (() -> Any?)? = null,
    val confirmAction: (() -> Any?)? = null,
    val onDismissRequest: (() -> Any?)? = null
)

/**
 * The slot that holds the alert the home screen shows: [setState] puts one up, [stop] takes it
 * down (or replaces it with [next]).
 */
class DialogState {
    /** The alert showing now, or null. */
    val current: MutableState<DialogConfig?> = mutableStateOf(null)

    /** Shows [config]. */
    fun setState(config: DialogConfig) {
        current.value = config
    }

    /** Hides the current alert; a non-null [next] shows in its place. */
    fun stop(next: DialogConfig?) {
        // Null hides the alert; a config replaces it in one state write, so readers never see null
        // between two alerts.
        current.value = next
    }
}
