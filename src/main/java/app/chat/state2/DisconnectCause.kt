package app.chat.state2

/**
 * Why the chat user's socket is disconnected: after an error that a reconnect may mend
 * ([ErrorResult]), or after one that it can't ([UnrecoverableErrorResult]).
 */
abstract class DisconnectCause
