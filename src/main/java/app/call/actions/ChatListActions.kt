/*
 * Two callbacks, one per tab; the host decides what selecting each tab does.
 */
package app.call.actions

/**
 * What the chat list's empty states can ask of their host: switch to the first tab (all chats)
 * or the second (unread chats).
 */
interface ChatListActions {
    fun onFirstTabSelected()
    fun onSecondTabSelected()
}
