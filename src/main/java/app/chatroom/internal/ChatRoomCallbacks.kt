/*
 * A shared no-op function for the chat room's post-retry callback slot.
 */
package app.chatroom.internal

/**
 * Runs once a retry has restarted the chat room. The room's own restart leaves nothing more to do,
 * so this one does nothing.
 */
class ChatRoomCallbacks : () -> Unit {
    override fun invoke() = Unit
}
