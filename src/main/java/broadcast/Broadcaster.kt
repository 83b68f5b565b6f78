package broadcast

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Sends every emitted value on to all collectors that are currently collecting.
class Broadcaster : Flow<Any?>, FlowCollector<Any?> {

    /**
     * One lock guards the subscriber set, so adding, removing and delivering never interleave.
     */
    val mutex = Mutex()

    val subscribers = hashSetOf<FlowCollector<Any?>>()

    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            mutex.withLock {
                subscribers.add(collector)
            }
            // Never returns normally, so a collector stays registered until its coroutine is
            // cancelled.
            awaitCancellation() // stays suspended until cancelled
        } finally {
            // Runs on cancellation too; withLock still suspends here, so removal waits for any
            // emit in progress.
            withContext(NonCancellable) {
                mutex.withLock {
                    subscribers.remove(collector)
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // Holding the lock while delivering means a slow subscriber delays every other emit and
        // every join or leave.
        mutex.withLock {
            for (subscriber in subscribers) {
                // a failing subscriber does not stop delivery to the others
                try {
                    subscriber.emit(value)
                } catch (e: Throwable) {
                }
            }
        }
    }
}
