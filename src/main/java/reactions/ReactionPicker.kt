/*
 * Composes the reaction picker by handing control straight to the caller's content lambda with the
 * current composer; nothing else is drawn here.
 */
package reactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.recording.model.Recording
import c0.e0_2

/**
 * The reaction picker in a row of the message composer: it draws [content] (the picker's
 * reactions, a composable lambda of the row scope) in the row. The composer's [recording] state
 * and the two callbacks are passed along with it but not read here.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun showReactionPicker(
    scope: e0_2,
    recording: Recording,
    onReactionSelected: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    content: ComposableLambda,
) {
    // The final 0 is the changed mask, which tells the lambda nothing about whether its argument
    // changed.
    content.invoke(scope.a, currentComposer, 0)
}
