package scheduling

import jobqueue.JobTracker

/** Plain stand-in for a scheduled job under its renamed name: the [tag] it runs under. */
class ScheduledJob(val tag: Any?)

/** The job tracker's lazy log line; kind 2 tells that [job] finished. */
class JobLogMessage(private val tracker: JobTracker, private val job: ScheduledJob, private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        2 -> "JobTracker job finished: ${job.tag}"
        else -> "JobTracker job: ${job.tag}"
    }
}
