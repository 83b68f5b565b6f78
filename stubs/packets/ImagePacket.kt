package packets

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import androidx.camera.core.impl.CameraCaptureResult
import imaging.ExifData

/**
 * Stands in for CameraX's processing packet under its renamed name: an image with its EXIF, its
 * format, size, crop, rotation, sensor-to-buffer transform and capture result.
 */
class ImagePacket(
    val data: Any,
    val exif: ExifData?,
    val format: Int,
    val size: Size,
    val cropRect: Rect,
    val rotationDegrees: Int,
    val sensorToBufferTransform: Matrix,
    val captureResult: CameraCaptureResult,
)
