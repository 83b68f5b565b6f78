/*
 * Stands in for CameraX's ImageProxy under its renamed name: the two members that the
 * zero-shutter-lag ring buffer calls, handed on to the served ImageProxy.
 */
package camera

import androidx.camera.core.ImageProxy

/** One camera frame ([image]) and the [metadata] it was taken with. */
class CameraImage(private val image: ImageProxy, private val metadata: Any?) {
    /** What the frame was taken with (a CaptureImageMetadata when a capture result is known). */
    fun getMetadata(): Any? = metadata

    /** Frees the frame's buffers. */
    fun close() = image.close()
}
