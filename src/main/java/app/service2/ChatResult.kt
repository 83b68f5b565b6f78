package app.service2

/**
 * State of the chat and call connection that [StreamVideoManager] publishes: Loading until the
 * connect and token fetch finish, then Sent. [Failed] carries the error of a failed step. Sealed,
 * so the screens that map it to their own states cover every case.
 */
sealed interface ChatResult

/**
 * The connection is being set up, or was reset by logout for the next login.
 */
data object ChatResultLoading : ChatResult

/**
 * Setup finished: the chat user is connected and, with the call module on, the video client is set.
 */
data object ChatResultSent : ChatResult
