// Stands in for the bundled camera library's logger under the name its decompiled callers use; hands on to it.
package app.call.ui

import androidx.camera.core.Logger

/** The camera library's logger. */
object CameraLogger {
    /** Logs [message] under [tag] at error level. */
    @JvmStatic
    fun error(tag: String, message: String) {
        Logger.e(tag, message)
    }
}
