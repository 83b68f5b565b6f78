package syncing

import app.notifications.LogListener

/**
 * Starts a message sync for one chat channel. It is the listener a chat push is reported to
 * ([LogListener.onLog] with the channel's type and id), so a pushed channel is synced.
 */
interface ChannelSyncStarter : LogListener {
    /** Starts syncing the channel of type [channelType] and id [channelId]. */
    override fun onLog(channelType: String, channelId: String)
}
