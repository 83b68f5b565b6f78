package runtime

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stands in for the bundled Compose runtime's recomposer's own state, which the served
 * Recomposer keeps private: the runner job whose end shuts it down, the work continuation
 * pending, the failure it shut down with and its state, all guarded by [lock].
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
}
