package jobqueue

import sdk.logging.Logger2

/** Plain stand-in for a job tracker under its renamed name: its [logger] and the tags of the jobs still running. */
class JobTracker(val logger: Logger2) {
    /** The tags of the running jobs. */
    val activeTags = HashSet<Any?>()
}
