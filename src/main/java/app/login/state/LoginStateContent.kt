/*
 * Renders the dialog held in a DialogState inside a composable replace group, choosing the dialog
 * by the ordinal of its type. Nothing at all is emitted when the state holds no dialog.
 */
package app.login.state

import dialog.DialogAction
import dialog.DialogState
import runtime.GroupComposer
import ui.Dialogs
import ui.Drawables

object LoginStateContent : (DialogState, GroupComposer, Int) -> Unit {
    override fun invoke(
        state: DialogState,
        composer: GroupComposer,
        flags: Int,
    ) {
        val content = state.dialog ?: return
        // Ordinal 0 shows an icon dialog with two loaded drawables and 1 an action dialog; each
        // gets a DialogAction on the same state, with 3 or 4 as its second argument.
        when (content.type.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1730387162)
                Dialogs.iconDialog(
                    content,
                    null,
                    Drawables.load(2131165350, composer),
                    Drawables.load(2131165349, composer),
                    DialogAction(state, 3),
                    null,
                    composer,
                    0,
                    34,
                )
                composer.endReplaceGroup()
            }

            1 -> {
                composer.startReplaceGroup(-1730386872)
                Dialogs.actionDialog(
                    content,
                    null,
                    DialogAction(state, 4),
                    null,
                    composer,
                    0,
                )
                composer.endReplaceGroup()
            }

            else -> {
                // Any other ordinal still opens and closes an empty group with its own key, so
                // every branch leaves the composer's groups balanced.
                composer.startReplaceGroup(-1730386737)
                composer.endReplaceGroup()
            }
        }
    }
}
