/* CameraX's Logger under the renamed name that the output-size workarounds log through. */
package util

import androidx.camera.core.Logger

/** Logs through CameraX's logger, which keeps its minimum level. */
object CameraLog {
    /** A warning [message] under [tag]. */
    @JvmStatic
    fun warn(tag: String, message: String) = Logger.w(tag, message)

    /** A warning [message] under [tag] with its cause [error]. */
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable) = Logger.w(tag, message, error)

    /** A debug [message] under [tag]. */
    @JvmStatic
    fun debug(tag: String, message: String) = Logger.d(tag, message)
}
