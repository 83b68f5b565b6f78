package app.signals

/**
 * Plain stand-in for a source of a call's signals; nothing in the tree shows more of it than that
 * ActionLambda kind 20 runs a job over it while a call's screen is shown.
 */
interface SignalSource {
    /** Feeds the signals until the running job is cancelled. */
    suspend fun run()
}
