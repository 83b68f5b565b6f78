package resources

/**
 * Stands in for the bundled helper that releases a held resource: it closes it, when there is one.
 */
object ResourceReleaser {
    @JvmStatic
    fun release(resource: AutoCloseable?) {
        resource?.close()
    }
}
