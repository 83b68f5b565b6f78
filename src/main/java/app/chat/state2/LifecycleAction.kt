package app.chat.state2

/**
 * What happens to the chat user's connection that its state machine reacts to: a user connects,
 * connects anonymously, or is updated.
 */
abstract class LifecycleAction
