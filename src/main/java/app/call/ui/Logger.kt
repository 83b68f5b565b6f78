/*
 * Forwards debug log lines to CameraX's Logger under the caller's tag.
 */
package app.call.ui

/**
 * The camera preview's logger: hands on to CameraX's Logger, which honours CameraX's log level.
 */
object Logger {

    @JvmStatic
    fun d(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
}
