package io.getstream.chat.android.models

import java.util.Date

/**
 * Stands in for Stream Chat's `Config` model (io.getstream.chat.android.models), which no registry
 * serves: the settings of a channel type (which events and features it has, message retention and
 * length, moderation) and the slash [commands] it offers.
 */
data class Config(
    val createdAt: Date? = null,
    val updatedAt: Date? = null,
    val name: String = "",
    val typingEventsEnabled: Boolean = true,
    val readEventsEnabled: Boolean = true,
    val connectEventsEnabled: Boolean = true,
    val searchEnabled: Boolean = true,
    val isReactionsEnabled: Boolean = true,
    val isThreadEnabled: Boolean = true,
    val muteEnabled: Boolean = true,
    val uploadsEnabled: Boolean = true,
    val urlEnrichmentEnabled: Boolean = true,
    val customEventsEnabled: Boolean = false,
    val pushNotificationsEnabled: Boolean = true,
    val messageRetention: String = "infinite",
    val maxMessageLength: Int = 5000,
    val automod: String = "disabled",
    val automodBehavior: String = "",
    val blocklistBehavior: String = "",
    val commands: List<Command> = emptyList(),
)
