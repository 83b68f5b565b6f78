/*
 * Adapts the call button's dialogs to a screen's DialogState slot: ContentConfig carries what the
 * caller chooses, and showDialog wraps it in a warning DialogModel whose handlers all end by
 * clearing the slot.
 */
package dialog

import design.DialogType
import text.UiText

/**
 * A dialog of the chat room's call button: an [icon], a [title] and a [message], a positive
 * button that runs [onAction] and an optional negative one.
 */
class ContentConfig(
    val icon: Int,
    val title: UiText,
    val message: UiText,
    val positiveText: Int,
    val negativeText: Int? = null,
    val onAction: () -> Any?,
)

/** Shows the call button's dialogs in a screen's dialog slot. */
object CallScreenHost {

    /**
     * Shows [config] in [state]'s slot as a warning; either button closes it, the positive one
     * after running the config's action. [flags] pick nothing here.
     */
    fun showDialog(state: DialogState, config: ContentConfig, flags: Int) {
        // onPositive runs the action before dismissing, so the action still sees the dialog in the
        // slot, and its return value is dropped; if it throws, the slot is not cleared.
        showDialog(
            state,
            DialogModel(
                icon = config.icon,
                title = config.title,
                message = config.message,
                positiveText = config.positiveText,
                negativeText = config.negativeText,
                onDismiss = state::dismiss,
                onPositive = {
                    config.onAction()
                    state.dismiss()
                },
                onNegative = state::dismiss,
                type = DialogType.WARNING,
            ),
        )
    }
}
