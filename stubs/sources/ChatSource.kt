// Plain stand-in for a bundled library's source of chat state under a renamed name.
package sources

/**
 * Plain stand-in for what a chat state is kept for; the channel's
 * (chat.messages.ChannelConfig) is the one the tree has.
 */
interface ChatSource
