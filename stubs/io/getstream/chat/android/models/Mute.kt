package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Mute` model (io.getstream.chat.android.models), which no registry
 * serves: one user muted by the user that holds it in [User.mutes].
 */
data class Mute(
    /** The muted user; null when the server sent the mute without its target. */
    val target: User? = null,
)
