package app.channel

/**
 * The channel facts a stored message carries with it (the channel_info* columns of
 * stream_chat_message); every one may be missing.
 */
data class ChannelInfo(
    @JvmField val cid: String?,
    @JvmField val id: String?,
    @JvmField val type: String?,
    @JvmField val memberCount: Int?,
    @JvmField val name: String?,
)
