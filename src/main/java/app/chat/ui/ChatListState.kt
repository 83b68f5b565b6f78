/*
 * errorContent is computed on every read: null for every state but ErrorState, and null there too
 * when the error carries no message.
 */
package app.chat.ui

/**
 * What the chat list screen shows: [LoadingState] while the chat connection is set up, then
 * [LoadedState] with the chosen sort, or [ErrorState] when the setup failed.
 */
sealed class ChatListState {
    /** The text of the error banner drawn over the list: the failed setup's message, else null. */
    val errorContent: String?
        get() = (this as? ErrorState)?.error?.message
}

/**
 * The chat connection is still being set up; the screen draws nothing inside its container.
 */
object LoadingState : ChatListState() {
    override fun toString(): String = "Loading"
}
