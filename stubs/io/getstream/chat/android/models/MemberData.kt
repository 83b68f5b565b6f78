package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `MemberData` model (io.getstream.chat.android.models): a user to add
 * to a channel, with the member's own extra data.
 */
data class MemberData(
    val userId: String,
    val extraData: Map<String, Any> = emptyMap(),
)
