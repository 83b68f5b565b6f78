/*
 * Stands in for the camera library's camera control under its renamed name: the ids of its
 * session config updates and the set of capture callbacks it forwards to.
 */
package app.camera

import android.util.ArrayMap
import app.core.Startable
import java.util.concurrent.Executor

/** A camera control: it numbers its session config updates and holds [captureCallbackSet]. */
class DataHolder {
    /**
     * Only counts updates: none is sent to a camera, where CameraX's control submits each session
     * config.
     */
    private var updateId = 0L

    /** The capture callbacks told of every capture, each with the executor it runs on. */
    @JvmField
    val captureCallbackSet = CaptureCallbackSet()

    /** Asks for a session config update and returns its id, one more than the last. */
    @Synchronized
    fun requestUpdate(): Long = ++updateId

    /** Capture callbacks with the executor each is told on. */
    class CaptureCallbackSet {
        @JvmField
        val callbacks: MutableSet<Startable> = HashSet()

        @JvmField
        val executors: MutableMap<Startable, Executor> = ArrayMap()
    }
}
