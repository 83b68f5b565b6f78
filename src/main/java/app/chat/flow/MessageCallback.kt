package app.chat.flow

/**
 * A one-argument callback of the message list (a message's long press, its reactions, its thread
 * or a giphy action): one merged lambda class stands for all of them, so it takes its argument
 * untyped.
 */
typealias MessageCallback = (Any?) -> Unit
