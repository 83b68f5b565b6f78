/*
 * Suspends for delayMs milliseconds, then runs the given work.
 */
package app.sdp

class DelayedInvoke(private val delayMs: Long, private val work: () -> Unit) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(delayMs)
        work()
    }
}
