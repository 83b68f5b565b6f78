package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `Command` model (io.getstream.chat.android.models), which no
 * registry serves: a slash command a channel offers, by name, with its description, argument hint
 * and the set it belongs to.
 */
data class Command(
    val name: String,
    val description: String = "",
    val args: String = "",
    val set: String = "",
)
