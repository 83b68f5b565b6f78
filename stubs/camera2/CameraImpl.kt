// Stands in for the bundled camera library's camera implementation (its members used here are internal there).
package camera2

import android.util.Log
import app.camera.core.AttachInfo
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
        // The notify flag is ignored and nobody is told of the new state, whereas Camera2's camera
        // implementation also publishes it to its observable state and its camera state registry.
        this.state = state
        stateError = error
    }

    /** Sets the state to [state] without an error. */
    fun updateState(state: Int) {
        setState(state, null, true)
    }

    /** The use case a check of attachment is about, if any. */
    @JvmField
    var useCase: Any? = null

    /**
     * Rebuilds the capture session's config from the attached use cases; this stand-in keeps no
     * config per use case, so the session stays as it is.
     */
    fun refreshSession() {}

    /** Writes [message] to the debug log under the camera's id. */
    fun debugLog(message: String, throwable: Throwable?) {
        Log.d("Camera2CameraImpl", "{" + cameraInfo.cameraId + "} " + message, throwable)
    }

    /** The session configurations of the attached use cases. */
    class AttachState {
        @JvmField
        val sessionConfigs = mutableListOf<SurfaceSessionConfig>()

        /** The use cases known to the camera by id, each with whether it is attached and active. */
        @JvmField
        val attachedUseCases: MutableMap<String, AttachInfo> = LinkedHashMap()

        /** True when the use case [useCaseId] is attached. */
        fun isAttached(useCaseId: String): Boolean = attachedUseCases[useCaseId]?.attached == true

        fun attachedSessionConfigs(): Collection<SurfaceSessionConfig> = sessionConfigs
    }

    /** The capture session: its [sessionState] (2 opened). */
    class CaptureSession {
        @JvmField
        var sessionState: Int = 0
    }

    /** The camera's identity. */
    class CameraInfo(@JvmField val cameraId: String)

    companion object {
        /** The id the camera keeps [useCase] under: its class name and identity hash. */
        @JvmStatic
        fun useCaseIdOf(useCase: Any): String = useCase.javaClass.name + useCase.hashCode()
    }
}
