/*
 * Models the scanner camera's readiness as a sealed type, so the controls can branch on
 * CameraUiStateReady. That state wraps the bound Camera in a CameraTorch, which reads the torch
 * through cameraInfo and switches it through cameraControl.
 */
package app.camera

import androidx.camera.core.Camera
import androidx.lifecycle.LiveData

/**
 * The state of the scanner's camera as the camera controls see it: the controls show the torch
 * toggle only once the camera is bound ([CameraUiStateReady]).
 */
sealed interface CameraUiState

/** The camera is bound to the lifecycle; [state] is its torch, which the controls switch. */
class CameraUiStateReady(camera: Camera) : CameraUiState {
    val state: CameraTorch = CameraTorch(camera)
}

/** The torch of a bound CameraX [camera]. */
class CameraTorch(private val camera: Camera) {
    /** The torch state (TorchState.ON or OFF) as the camera reports it. */
    val torchState: LiveData<Int>
        get() = camera.cameraInfo.torchState

    /** Turns the torch on or off. */
    fun enableTorch(on: Boolean) {
        camera.cameraControl.enableTorch(on)
    }
}
