package config

/** A channel type's config row with its command rows, as the config query loads them. */
data class ChannelConfigEntity(
    @JvmField val channelConfigInnerEntity: ChannelConfigInnerEntity,
    @JvmField val commands: List<Any?>?,
)
