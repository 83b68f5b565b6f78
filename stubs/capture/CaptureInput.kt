package capture

import android.graphics.Matrix
import android.graphics.Rect
import androidx.camera.core.ImageProxy

/**
 * Stands in for CameraX's input of its still-capture processing step under its renamed name: the
 * captured [image] and the [request] it answers.
 */
class CaptureInput(val image: ImageProxy, val request: Request) {

    /**
     * What the capture was asked for: the rotation to apply, the crop and the transform from
     * sensor to buffer coordinates.
     */
    class Request(val rotationDegrees: Int, val cropRect: Rect, val sensorToBufferTransform: Matrix)
}
