/*
 * Turns an ErrorContent into on-screen error UI by handing every visible part to numbered
 * CacheScreenLambda kinds and every dismissal to ErrorActionLambda kinds. The code here only
 * chooses the container: an empty sized Box, an AlertDialog, or a Dialog that holds a card.
 */
package components

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.presentation.compose.CacheScreenLambda
import app.presentation.compose.ErrorActionLambda
import app.presentation.compose.ErrorContent
import app.presentation.compose.ModifierLambda
import composecall.callComposable

/** The error screens' composables in their compiled form (explicit Composer and changed mask). */
object ErrorComposables {

    /**
     * An empty box in the size that [content] gives a plain Modifier: [content] is one of the
     * modifier-building kinds of [ModifierLambda] (half the screen, or 1.5 times the theme's
     * dimension), so this reserves the error layout's space.
     */
    fun ModifierContent(content: ModifierLambda, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // invoke returns an untyped value that is cast to Modifier, so only ModifierLambda
            // kinds that build a Modifier may be passed; any other result throws
            // ClassCastException.
            Box(modifier = content.invoke(Modifier, currentComposer, 0) as Modifier)
        }
    }

    /**
     * [state] as an alert dialog: its title and message, and the confirm and dismiss buttons that
     * [state] gives labels for (CacheScreenLambda kinds 0 to 3). Closing it from outside
     * dismisses it.
     */
    fun ErrorDialog(state: ErrorContent, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // Each slot builds its lambda when the dialog composes that slot and reads
            // currentComposer there, passing 0 as the changed mask.
            AlertDialog(
                onDismissRequest = { ErrorActionLambda(state, 0).invoke() },
                confirmButton = { CacheScreenLambda(state, 0).invoke(currentComposer, 0) },
                dismissButton = { CacheScreenLambda(state, 1).invoke(currentComposer, 0) },
                title = { CacheScreenLambda(state, 2).invoke(currentComposer, 0) },
                text = { CacheScreenLambda(state, 3).invoke(currentComposer, 0) },
            )
        }
    }

    /**
     * [state] as a card over the screen: the card surface of CacheScreenLambda kind 6 (title,
     * message and the button row) in a dialog window. Closing it from outside dismisses it.
     */
    fun ErrorCard(state: ErrorContent, composer: Composer, changed: Int) {
        callComposable(composer, changed) {
            // Dismissal here goes through ErrorActionLambda kind 3, where ErrorDialog uses kind 0.
            Dialog(onDismissRequest = { ErrorActionLambda(state, 3).invoke() }) {
                CacheScreenLambda(state, 6).invoke(currentComposer, 0)
            }
        }
    }
}
