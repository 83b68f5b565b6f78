/*
 * Holds a screen's single dialog slot. DialogModel describes one dialog with its handlers,
 * DialogState keeps at most one of them in observable Compose state, and showDialog overwrites it.
 * The handlers do not clear the slot by themselves, so callers wire dismiss into them as the
 * builders in this package do.
 */
package dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import design.DialogType
import text.UiText

/**
 * One dialog of the login screen: an optional [icon], a [title] and a [message], a positive
 * button and an optional negative one, and what each of them (or dismissing) does.
 */
data class DialogModel(
    @DrawableRes val icon: Int?,
    val title: UiText,
    val message: UiText,
    @StringRes val positiveText: Int,
    @StringRes val negativeText: Int? = null,
    val onDismiss: () -> Unit = {},
    val onPositive: () -> Unit = {},
    val onNegative: () -> Unit = {},
    val type: DialogType,
)

/**
 * The dialog slot of a screen. Compose observes [dialog], so showing or dismissing one
 * recomposes the host.
 */
class DialogState {
    var dialog: DialogModel? by mutableStateOf(null)

    fun dismiss() {
        // Setting null is how every handler built in this package empties the slot.
        dialog = null
    }
}

/** Shows [model] in [state]'s slot, in place of any dialog already shown. */
fun showDialog(state: DialogState, model: DialogModel) {
    state.dialog = model
}
