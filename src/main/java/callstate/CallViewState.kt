package callstate

/**
 * Whether the store is in a call, as the chat room's call button sees it: a new call starts only
 * from [Idle].
 */
sealed class CallViewState {
    /** No call is active. */
    data object Idle : CallViewState()

    /** A call is active. */
    data object InCall : CallViewState()
}
