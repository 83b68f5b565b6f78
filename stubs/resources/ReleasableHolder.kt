package resources

/**
 * Stands in for a bundled holder of a resource that a dispatch runnable releases later.
 */
interface ReleasableHolder {
    /** The held resource, or null when there is none. */
    val resource: AutoCloseable?
}
