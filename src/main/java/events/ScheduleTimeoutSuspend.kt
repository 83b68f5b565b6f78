/*
 * Waits 300 ms, then runs the timeout handler under the source's mutex, which is released even on
 * failure.
 */
package events

import kotlinx.coroutines.delay

public suspend fun scheduleTimeoutSuspend(timeoutSource: TimeoutSource) {
    delay(300L)
    timeoutSource.logger.i { "[scheduleTimeout] timeout is triggered" }
    val mutex = timeoutSource.mutex
    mutex.lock()
    try {
        timeoutSource.handleTimeout()
    } finally {
        mutex.unlock(null)
    }
}
