/*
 * Stands in for CameraX camera2's package-private zoom pieces and its camera control: the zoom
 * implementation over the zoom ratio range (API 30), the control that keeps capture result
 * listeners, and the listener a zoom control registers.
 */
package camera2impl

import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import cameracompat.CharacteristicsCompat
import java.util.concurrent.CopyOnWriteArrayList

/** How a camera zooms: the bounds of its zoom ratio. */
interface ZoomImpl {
    /**
     * Only the bounds are kept here; CameraX's zoom implementation also sets the ratio, adds
     * request options, resets zoom and reads capture results.
     */
    fun maxZoom(): Float

    fun minZoom(): Float
}

/** Zoom by CONTROL_ZOOM_RATIO; the bounds come from the camera's zoom ratio range. */
class RZoomImpl(private val characteristics: CharacteristicsCompat) : ZoomImpl {
    private val range: Range<Float>? = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)

    override fun maxZoom(): Float = range?.upper ?: 1.0f

    override fun minZoom(): Float = range?.lower ?: 1.0f
}

/** Listener a zoom control registers for capture results; [owner] is that control. */
class ZoomCaptureListener(val owner: Any)

/** A camera's control: keeps the capture result listeners registered with it. */
class ControlImpl {
    /** The registered listeners, in order. */
    val captureResultListeners: MutableList<ZoomCaptureListener> = CopyOnWriteArrayList()

    fun addCaptureResultListener(listener: ZoomCaptureListener) {
        captureResultListeners.add(listener)
    }
}
