package runtime

import androidx.collection.MutableScatterSet
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for the bundled Compose runtime's recomposer's own state, which the served
 * Recomposer keeps private: the runner job whose end shuts it down, the work continuation
 * pending, the failure it shut down with, its state and the snapshot changes waiting to be
 * applied, all guarded by [lock].
 */
class Recomposer {
    /** Guards every field below. */
    val lock = Any()

    /** The job that runs recomposition, null when none is running. */
    var resultCallback: Job? = null

    /** The work continuation waiting for a frame, or null. */
    var pending: Any? = null

    /** The cause the recomposer shut down with, or null. */
    var failure: Throwable? = null

    /** Where the recomposer is in its lifecycle. */
    val stateFlow = MutableStateFlow(RecomposerState.Inactive)

    /** The state objects changed by applied snapshots, waiting to invalidate compositions. */
    val snapshotInvalidations = MutableScatterSet<Any?>()

    /**
     * Hands back the work continuation waiting for a frame, and clears it, once there are changes
     * to apply; the recomposer then has work pending. Null when there is nothing to resume.
     */
    fun takeContinuation(): Any? {
        // Unlike the runtime, which also weighs shutdown, a runner job and other queued work, this
        // stub checks only invalidations and a waiting continuation.
        if (snapshotInvalidations.isEmpty() || pending == null) return null
        stateFlow.value = RecomposerState.PendingWork
        return pending.also { pending = null }
    }
}
