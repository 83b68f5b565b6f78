package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's PushMessage model (the SDK is not served): a chat push as it
 * arrived, with the channel and message it is about and the push's [type] (e.g.
 * "message.new").
 */
class PushMessage(
    val channelId: String,
    val messageId: String,
    val channelType: String,
    val type: String?,
)
