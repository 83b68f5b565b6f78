// Stands in for the bundled camera library's camera implementation (its members used here are internal there).
package camera2

import android.util.Log
import cameracore.CameraStateError
import cameraimpl.SurfaceSessionConfig

/**
 * A camera as its session callbacks see it: the [attachState] of its use cases, its
 * [captureSession], its [state] (4 configuring, 5 opened) and the [cameraInfo] naming it.
 */
class CameraImpl(cameraId: String) {
    @JvmField
    val attachState = AttachState()

    @JvmField
    val captureSession = CaptureSession()

    @JvmField
    val cameraInfo = CameraInfo(cameraId)

    /** The camera's state. */
    var state: Int = 0
        private set

    /** The last error set with the state, if any. */
    var stateError: CameraStateError? = null
        private set

    /** Sets the state to [state] with its [error]. */
    fun setState(state: Int, error: CameraStateError?, notify: Boolean) {
        this.state = state
        stateError = error
    }

    /** Sets the state to [state] without an error. */
    fun updateState(state: Int) {
        setState(state, null, true)
    }

    /** Writes [message] to the debug log under the camera's id. */
    fun debugLog(message: String, throwable: Throwable?) {
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, throwable)
    }

    /** The session configurations of the attached use cases. */
    class AttachState {
        @JvmField
        val sessionConfigs = mutableListOf<SurfaceSessionConfig>()

        fun attachedSessionConfigs(): Collection<SurfaceSessionConfig> = sessionConfigs
    }

    /** The capture session: its [sessionState] (2 opened). */
    class CaptureSession {
        @JvmField
        var sessionState: Int = 0
    }

    /** The camera's identity. */
    class CameraInfo(@JvmField val cameraId: String)
}
