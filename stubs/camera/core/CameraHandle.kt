package camera.core

import camera.state.CameraStateObservable
import camerainfo.CameraInfoSource

/**
 * Stands in for CameraX's internal camera under its renamed name, as a preview surface request
 * names it: what is known about the camera and the observable state it is in.
 */
class CameraHandle(private val cameraInfo: CameraInfoSource, private val cameraState: CameraStateObservable) {
    fun getCameraInfo(): CameraInfoSource = cameraInfo

    fun getCameraState(): CameraStateObservable = cameraState
}
