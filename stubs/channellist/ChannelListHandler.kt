package channellist

/**
 * Stands in for a bundled chat SDK's channel-list handler under its renamed name; nothing in the
 * tree shows what it does. It keeps the [channels] and the [repository] it was made for.
 */
class ChannelListHandler(val channels: Any?, val repository: Any?)
