package tasks

import androidx.camera.core.SurfaceOutput
import app.support4.TaggedHolder
import camera.SurfaceRequestHandle
import camera.processing.SurfaceProcessor

/*
 * Stand-ins for the camera code's small runnables under their renamed names, each chosen by kind.
 */

/**
 * Kind 25: [owner], the preview view's surface provider, takes the surface request [argument]
 * (reposted to the main thread). Kind 19: [owner], a surface processor, takes the output surface
 * [argument]. No other kind is built.
 */
class IndexedRunnable(private val owner: Any, private val kind: Int, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            25 -> (owner as TaggedHolder).onSurfaceRequested(argument as SurfaceRequestHandle)
            19 -> (owner as SurfaceProcessor).onOutputSurface(argument as SurfaceOutput)
        }
    }
}

/** Kind 16: closes the output surface [target] that a processor could not take. No other kind is built. */
class IndexedAction(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        if (kind == 16) {
            (target as SurfaceOutput).close()
        }
    }
}
