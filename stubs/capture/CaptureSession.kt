package capture

import camera.CameraRequest

/**
 * Stands in for CameraX's capture session under its renamed name: whether it is active and the
 * [delegate] that requests are submitted to.
 */
class CaptureSession(val delegate: Delegate) {

    /** Whether the session is open and taking requests. */
    @Volatile
    var isActive: Boolean = false

    /** Takes the session's requests. */
    fun interface Delegate {
        fun submit(request: CameraRequest)
    }
}
