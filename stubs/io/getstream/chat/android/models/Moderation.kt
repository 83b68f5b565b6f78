package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Moderation` model (io.getstream.chat.android.models), which no
 * registry serves: what moderation did to a message ([action]) and the text it had before.
 */
data class Moderation(
    val action: String = "",
    val originalText: String = "",
)
