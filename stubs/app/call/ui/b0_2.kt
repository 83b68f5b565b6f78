// Stands in for the bundled camera library's logger under its obfuscated name; hands on to it.
package app.call.ui

import androidx.camera.core.Logger

/** The camera library's logger: [f] logs at debug level. */
object b0_2 {
    /** Logs [message] under [tag] at debug level. */
    @JvmStatic
    fun f(tag: String, message: String) {
        Logger.d(tag, message)
    }
}
