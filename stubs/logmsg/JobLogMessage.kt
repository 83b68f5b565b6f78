package logmsg

/**
 * Stands in for the analytics SDK's log lines of its scheduled jobs under their renamed name;
 * kind 18 is the cancelling of the SDK's pending jobs at initialisation.
 */
class JobLogMessage(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        18 -> "Core_JobHelper cancelPendingJobs() : "
        else -> "Core_JobHelper : $kind"
    }
}
