package app.chat.error

/**
 * A failed chat operation as the chat screens report it; each kind carries the stream failure
 * that caused it.
 */
abstract class ChatError
