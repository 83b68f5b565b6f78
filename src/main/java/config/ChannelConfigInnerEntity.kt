package config

import java.util.Date

/** One row of the offline store's channel-config table: a channel type's settings. */
data class ChannelConfigInnerEntity(
    @JvmField val channelType: String,
    @JvmField val createdAt: Date?,
    @JvmField val updatedAt: Date?,
    @JvmField val name: String,
    @JvmField val isTypingEvents: Boolean,
    @JvmField val isReadEvents: Boolean,
    @JvmField val isConnectEvents: Boolean,
    @JvmField val isSearch: Boolean,
    @JvmField val isReactionsEnabled: Boolean,
    @JvmField val isThreadEnabled: Boolean,
    @JvmField val isMutes: Boolean,
    @JvmField val uploadsEnabled: Boolean,
    @JvmField val urlEnrichmentEnabled: Boolean,
    @JvmField val customEventsEnabled: Boolean,
    @JvmField val pushNotificationsEnabled: Boolean,
    @JvmField val messageRetention: String,
    @JvmField val maxMessageLength: Int,
    @JvmField val automod: String,
    @JvmField val automodBehavior: String,
    @JvmField val blocklistBehavior: String,
)
