package capture

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Receives the outcome of one still capture: the image, or the reason there is none.
 */
interface CaptureCallback {
    /** The captured image; the receiver closes it. */
    fun onCaptured(image: ImageProxy)

    /** The capture produced no image. */
    fun onCaptureFailed(exception: ImageCaptureException)
}
