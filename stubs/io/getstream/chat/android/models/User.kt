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
    val updatedAt: java.util.Date? = null,
    /** When the user was last online; the offline store keeps it with the user. */
    val lastActive: java.util.Date? = null,
    /** Whether the user hides their online status; null when the server did not say. */
    val invisible: Boolean? = null,
    val privacySettings: chat.settings.PrivacySettings? = null,
    /** Whether the user is banned; null when the server did not say. */
    val banned: Boolean? = null,
    /** The users this user has muted. */
    val mutes: List<Mute> = emptyList(),
    /** Custom fields of the user beyond the named ones. */
    val extraData: Map<String, Any?> = emptyMap(),
    /** Whether the user is connected now, as the server last said. */
    val online: Boolean = false,
) {
    /** [invisible], with "not said" read as visible. */
    val isInvisible: Boolean
        get() = invisible == true

    /** [banned], with "not said" read as not banned. */
    val isBanned: Boolean
        get() = banned == true
}
