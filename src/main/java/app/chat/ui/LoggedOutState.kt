/*
 * A singleton ChatListState whose toString gives "LoggedOut" and whose errorContent is null.
 */
package app.chat.ui

/**
 * The user is no longer logged in: the chat list screen prepares a fresh login and navigates to
 * the login route.
 */
object LoggedOutState : ChatListState() {
    override fun toString(): String = "LoggedOut"
}
