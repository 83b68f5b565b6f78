package lifecycle

/**
 * Stands in for a resource holder under its renamed name: [release] lets go of what it holds.
 */
interface Releasable {
    /** Lets go of what the holder holds. */
    fun release()
}
