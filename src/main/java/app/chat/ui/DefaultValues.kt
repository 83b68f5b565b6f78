/*
 * Declaration order fixes the ordinals: LAST_UPDATE is 0, UNREAD 1.
 */
package app.chat.ui

/**
 * The chat list's sort choices: by the channel's last update, or unread channels only.
 */
enum class DefaultValues {
    LAST_UPDATE,
    UNREAD,
}
