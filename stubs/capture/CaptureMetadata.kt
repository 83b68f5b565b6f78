/*
 * CameraX's camera capture result under the renamed name that the zero-shutter-lag ring buffer
 * reads: hands on to the served CameraCaptureResult.
 */
package capture

import androidx.camera.core.impl.CameraCaptureResult

/** The focus, exposure and white balance states of one capture [result]. */
class CaptureMetadata(private val result: CameraCaptureResult) {
    fun getFocusState(): FocusState = result.afState

    fun getExposureState(): ExposureState = result.aeState

    fun getWhiteBalanceState(): WhiteBalanceState = result.awbState
}
