/*
 * Gives the chat list's state types screen-level names and turns an alert button press into a
 * callable function, with the kind deciding whether to reconnect.
 */
package app.chatlist.state

import app.chat.ui.ChatListState
import app.chat.ui.ErrorState
import com.renbevan.apo.presentation.chatlist.ChatListViewModel

/** What the chat list screen shows (the chat list's own state). */
typealias ChatListUiState = ChatListState

/** The chat list's set-up failed with its error. */
typealias ChatListErrorState = ErrorState

/**
 * The chat list's alert buttons, by [kind]: 1 connects the chat again (the retry after a 401),
 * any other kind only closes the alert.
 */
class ChatListDialogAction(private val viewModel: ChatListViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) viewModel.reconnectSdk()
        // Returns Unit for every kind, so a caller typed on Any? gets a value whether or not a
        // reconnect was started.
        return Unit
    }
}
