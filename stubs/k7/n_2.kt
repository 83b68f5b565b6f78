package k7

import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Stands in for the crash reporter's controller under its obfuscated name: [e] runs its work in
 * order off the calling thread, and [reports] keeps the crash reports written.
 */
class n_2 {
    @JvmField
    val e = Worker()

    /** The crash reports written, in order. */
    val reports = ArrayList<String>()

    /** Runs submitted work one piece at a time. */
    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        /** Submits [work]; the future ends with it. */
        fun x(work: Callable<*>): Future<*> = executor.submit(work)
    }
}
