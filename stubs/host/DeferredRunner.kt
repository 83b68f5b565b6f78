package host

/**
 * Stands in for a bundled holder of one deferred runnable: a dispatch runnable runs
 * [pendingRunnable] and then clears it.
 */
class DeferredRunner {
    /** The runnable waiting to run, or null when none is pending. */
    @JvmField
    var pendingRunnable: Runnable? = null
}
