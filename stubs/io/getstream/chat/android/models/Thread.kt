package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Thread` model (io.getstream.chat.android.models), which no registry
 * serves: a message thread, known by the id of the message that it replies to.
 */
data class Thread(
    val parentMessageId: String,
)
