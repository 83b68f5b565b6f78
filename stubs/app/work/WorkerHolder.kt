package app.work

import java.util.concurrent.atomic.AtomicInteger

/**
 * Stands in for the bundled WorkManager worker under its renamed name: [stopReason] holds the
 * reason it was stopped for, -256 while it has not been stopped.
 */
interface WorkerHolder {
    val stopReason: AtomicInteger
}
