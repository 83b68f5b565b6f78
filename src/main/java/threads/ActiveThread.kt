package threads

import io.getstream.chat.android.models.Message

/**
 * The thread that a message list has open: the [parentMessage] that started it and its
 * [replies], oldest first.
 */
data class ActiveThread(
    val parentMessage: Message,
    val replies: List<Message>,
)
