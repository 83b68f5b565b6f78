/* Stands in for CameraX camera2's package-private crop-region zoom. */
package cropzoom

import android.hardware.camera2.CameraCharacteristics
import camera2impl.ZoomImpl
import cameracompat.CharacteristicsCompat

/** Zoom by cropping: ratios from 1 up to the camera's largest digital zoom. [kind] is kept as given. */
class CropZoomImpl(val kind: Int, characteristics: CharacteristicsCompat) : ZoomImpl {
    private val max: Float = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) ?: 1.0f

    override fun maxZoom(): Float = if (max < 1.0f) 1.0f else max

    override fun minZoom(): Float = 1.0f
}
