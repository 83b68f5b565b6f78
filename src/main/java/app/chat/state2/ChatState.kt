package app.chat.state2

/**
 * A state of the chat user's connection state machine: the state that a [LifecycleAction] is
 * handled in, and that a transition gives back (unchanged when the event has no handler there).
 */
interface ChatState
