// Stands in for the bundled camera library's session error listener (the library keeps the shape it is called in internal).
package cameraimpl

/** Told when a session of [config] fails with [error]. */
interface SessionErrorListener {
    fun onError(config: SurfaceSessionConfig, error: Int)

    companion object {
        /** A surface of the session was closed, so the session has to be set up again. */
        const val SURFACE_NEEDS_RESET = 1
    }
}
