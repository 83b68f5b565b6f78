package app.camera

import androidx.camera.core.Camera

/**
 * The state of the scanner's camera as the camera controls see it: the controls show the torch
 * toggle only once the camera is bound ([CameraUiStateReady]).
 */
sealed interface CameraUiState

/** The camera is bound to the lifecycle; [state] is the bound CameraX camera, whose torch the controls switch. */
class CameraUiStateReady(val state: Camera) : CameraUiState
