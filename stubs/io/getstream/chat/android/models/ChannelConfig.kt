package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `ChannelConfig` model (io.getstream.chat.android.models), which no
 * registry serves: a channel type with the [config] that channels of that type share.
 */
data class ChannelConfig(
    val type: String,
    val config: Config,
)
