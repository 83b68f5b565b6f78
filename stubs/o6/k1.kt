package o6

import java.util.concurrent.Executors

/**
 * Stands in for the measurement SDK's event service under its obfuscated name: its component root
 * [n0], when there is one, and the worker [u] that runs its work in order.
 */
class k1(@JvmField val n0: h0_2?) {
    private val worker = Worker()

    fun u(): Worker = worker

    /** Runs posted work one piece at a time, off the calling thread. */
    class Worker {
        private val executor = Executors.newSingleThreadExecutor()

        /** Posts [work]. */
        fun Y0(work: Runnable) {
            executor.execute(work)
        }
    }
}
