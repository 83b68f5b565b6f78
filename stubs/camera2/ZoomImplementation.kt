// Stands in for the bundled camera library's zoom implementation interface (the library keeps it internal).
package camera2

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.impl.Camera2ImplConfig

/** One way of zooming a camera: its zoom range, the request options it sets and its reset. */
interface ZoomImplementation {
    /**
     * Unlike Camera2's internal zoom interface, this one has no setZoomRatio or
     * getCropSensorRegion.
     */
    fun getMaxZoom(): Float

    fun getMinZoom(): Float

    /** Adds the zoom's options to the capture request being built. */
    fun addRequestOption(builder: Camera2ImplConfig.Builder)

    fun resetZoom()

    fun onCaptureResult(result: TotalCaptureResult)
}
