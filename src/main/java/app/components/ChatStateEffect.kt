/*
 * Turns the list state into a one-shot error callback.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.chat.ui.ChatListState
import app.chat.ui.ErrorState

/**
 * Side effect of the chat list's state: each time the state becomes an [ErrorState], [onError] is
 * told its error once (keyed on the state, so recompositions with the same state do not repeat it).
 */
@Composable
fun ChatStateEffect(state: ChatListState, onError: (Throwable?) -> Unit) {
    if (state is ErrorState) {
        // When the state leaves ErrorState, the effect leaves composition and is cancelled, and a
        // later, different error state starts it again; a null error is passed on as it is.
        LaunchedEffect(state) {
            onError(state.error)
        }
    }
}
