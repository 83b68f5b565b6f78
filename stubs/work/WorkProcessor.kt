package work

import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stands in for WorkManager's processor under its renamed name: it starts work through the real
 * [processor] and keeps, under [lock], the jobs it runs by work spec id and the listeners told
 * when one has executed.
 */
class WorkProcessor(private val processor: Processor) {

    /** Guards [jobs]. */
    val lock = Any()

    private val jobs = HashMap<String, WorkerJob>()

    /** Told when a job has executed, and whether it needs rescheduling. */
    val executionListeners: MutableList<ExecutionListener> = CopyOnWriteArrayList()

    /** The job running for [id], if any. */
    fun findJob(id: String): WorkerJob? = jobs[id]

    /** Records [job] as running. */
    fun addJob(job: WorkerJob) {
        jobs[job.spec.id] = job
    }

    /** Forgets the job of [id]. */
    fun removeJob(id: String) {
        jobs.remove(id)
    }

    /** Starts the work of [token] with [extras]. */
    fun startWork(token: StartStopToken, extras: WorkerParameters.RuntimeExtras) {
        // The Boolean that Processor.startWork returns, which tells whether it started the work,
        // is dropped here.
        processor.startWork(token, extras)
    }

    /** Told when a job has executed. */
    fun interface ExecutionListener {
        fun onExecuted(id: WorkGenerationalId, needsReschedule: Boolean)
    }

    companion object {
        /** The log tag. */
        const val TAG: String = "Processor"
    }
}
