package io.getstream.chat.android.models

import io.getstream.chat.android.models.querysort.ComparableFieldProvider

/**
 * Stands in for Stream Chat's `Member` model (io.getstream.chat.android.models): one user's
 * membership of a channel.
 */
data class Member(
    val user: User,
    /** The member's own fields, beside the user's. */
    val extraData: Map<String, Any> = emptyMap(),
    /** When the user joined the channel; null until the server says. */
    val createdAt: java.util.Date? = null,
) : ComparableFieldProvider {

    /** The member's fields that a member query sorts by: its user's name and id. */
    override fun getComparableField(fieldName: String): Comparable<*>? = when (fieldName) {
        "name" -> user.name
        "id", "user_id", "userId" -> user.id
        else -> null
    }
}
