package syncing

/**
 * Starts a message sync for one chat channel.
 */
interface ChannelSyncStarter {
    /** Starts syncing the channel of type [channelType] and id [channelId]. */
    fun onLog(channelType: String, channelId: String)
}
