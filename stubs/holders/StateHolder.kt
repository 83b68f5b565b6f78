package holders

/**
 * Stands in for a bundled pending request that a dispatch runnable carries out unless it was
 * cancelled first; [callback] is the object the request acts on.
 */
interface StateHolder {
    /** True once the request was cancelled. */
    val isCancelled: Boolean

    /** The object the request acts on. */
    val callback: Any?
}
