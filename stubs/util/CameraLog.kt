/* CameraX's Logger under the renamed name that the output-size workarounds log through. */
package util

import androidx.camera.core.Logger

/** Logs through CameraX's logger, which keeps its minimum level. */
object CameraLog {
    /** A warning [message] under [tag]. */
    @JvmStatic
    fun warn(tag: String, message: String) = Logger.w(tag, message)
}
