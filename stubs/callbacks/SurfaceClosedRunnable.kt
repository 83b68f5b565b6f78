// Stands in for the bundled camera library's task that reports a closed surface of a session (shrunk).
package callbacks

import cameraimpl.SessionErrorListener
import cameraimpl.SurfaceSessionConfig

/** Tells [listener] that a surface of [config] was closed and the session needs a reset. */
class SurfaceClosedRunnable(
    @JvmField val listener: SessionErrorListener,
    @JvmField val config: SurfaceSessionConfig,
) : Runnable {
    override fun run() {
        listener.onError(config, SessionErrorListener.SURFACE_NEEDS_RESET)
    }
}
