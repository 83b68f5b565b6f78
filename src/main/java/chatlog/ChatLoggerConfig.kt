package chatlog

/**
 * Logging part of the chat client configuration: the level the client was built with.
 */
class ChatLoggerConfig(val level: ChatLogLevel)
