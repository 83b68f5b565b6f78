package camera

import futures.Listenable

/**
 * A capture request in flight, with the future that completes when its image has been handled.
 */
interface PendingCapture {
    /** Completes once the capture is done. */
    val completionFuture: Listenable
}
