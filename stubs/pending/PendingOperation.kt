package pending

/** One lifecycle call queued by the deferred lifecycle helper until its delegate exists. */
interface PendingOperation {
    fun execute()
}
