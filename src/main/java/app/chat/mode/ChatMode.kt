package app.chat.mode

/**
 * A mode that a chat's set of active modes holds; the chat flows take the last primary or
 * secondary mode of the set as the one in force (ChannelFlowSource's branch 23).
 */
interface ChatMode

/** The chat's primary mode. */
object PrimaryChatMode : ChatMode

/** The chat's secondary mode. */
object SecondaryChatMode : ChatMode
