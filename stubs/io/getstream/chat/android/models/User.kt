package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `User` model (io.getstream.chat.android.models), which no registry
 * serves. Holds the fields the app sets when it connects a store as a chat user and reads back.
 */
data class User(
    val id: String = "",
    val role: String = "",
    val name: String = "",
    val image: String = "",
    /** When the user was created on the server; null until the server says. */
    val createdAt: java.util.Date? = null,
)
