/*
 * Describes home-screen notices by resource ids and shows them through either of two slots. The
 * MutableState extension stores the config itself, for screens that render DialogConfig directly.
 * The top-level showDialog converts it into an error DialogModel for a DialogState.
 */
package dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import app.ui.StringResource
import design.DialogType
import text.ResourceText

/**
 * A notice dialog of the home screen: an [icon], a [title] and a [message], a confirm button
 * ([confirmText]) and a dismiss button ([dismissText]).
 */
data class DialogConfig(
    @DrawableRes val icon: Int,
    val title: StringResource,
    val message: StringResource,
    @StringRes val confirmText: Int,
    @StringRes val dismissText: Int
) {
    /** A notice with only a confirm button (no dismiss button: [dismissText] 0). */
    constructor(
        @DrawableRes iconRes: Int,
        title: StringResource,
        message: StringResource,
        @StringRes confirmText: Int,
    ) : this(iconRes, title, message, confirmText, 0)
}

/**
 * Shows [config] in the dialog slot that this state holds; setting it back to null hides it.
 */
fun MutableState<DialogConfig?>.showDialog(config: DialogConfig) {
    // Replaces any notice already in the slot rather than queueing it.
    value = config
}

/**
 * Shows [config] as an error in [state]'s slot (a screen's [DialogState]); its buttons close it.
 */
fun showDialog(state: DialogState, config: DialogConfig) {
    // Titles become ResourceText, resolved when drawn; dismissText 0 maps to a null negativeText,
    // so the secondary constructor's notices show no second button, and every handler just clears
    // the slot.
    showDialog(
        state,
        DialogModel(
            icon = config.icon,
            title = ResourceText(config.title.id),
            message = ResourceText(config.message.id),
            positiveText = config.confirmText,
            negativeText = config.dismissText.takeIf { it != 0 },
            onDismiss = state::dismiss,
            onPositive = state::dismiss,
            onNegative = state::dismiss,
            type = DialogType.ERROR,
        ),
    )
}
