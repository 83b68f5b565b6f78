package Ed

/*
 * Stream Chat's offline store's channel-config rows under their shrunk names: the tree's
 * config.ChannelConfigEntity (a config with its command rows) and config.ChannelConfigInnerEntity.
 */

/** A channel type's config row with its command rows. */
typealias h_2 = config.ChannelConfigEntity

/** One row of the channel-config table. */
typealias i_2 = config.ChannelConfigInnerEntity
