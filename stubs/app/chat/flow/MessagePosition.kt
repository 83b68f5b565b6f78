package app.chat.flow

/**
 * Stands in for the chat UI's message group position under its renamed name: where a message
 * sits in a run of messages from the same sender; NONE for a message that stands alone.
 */
enum class MessagePosition {
    TOP,
    MIDDLE,
    BOTTOM,
    NONE,
}
