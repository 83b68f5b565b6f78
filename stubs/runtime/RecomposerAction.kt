package runtime

/**
 * Stands in for the bundled Compose runtime's completion handler of a recomposer's runner job
 * (kind 2): once the job has ended, the recomposer keeps [cause] (or the job's own cause) as its
 * failure and is shut down.
 */
class RecomposerAction(
    val recomposer: Recomposer,
    val kind: Int,
    val cause: Throwable?,
) : (Throwable?) -> Unit {
    override fun invoke(jobCause: Throwable?) {
        synchronized(recomposer.lock) {
            recomposer.failure = cause ?: jobCause
            recomposer.stateFlow.value = RecomposerState.ShutDown
        }
    }
}
