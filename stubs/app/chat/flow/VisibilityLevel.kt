package app.chat.flow

/**
 * Stands in for the chat UI's deleted-message visibility under its renamed name: who still sees
 * a message once it is deleted.
 */
enum class VisibilityLevel {
    ALWAYS_VISIBLE,
    VISIBLE_FOR_CURRENT_USER,
    ALWAYS_HIDDEN,
}
