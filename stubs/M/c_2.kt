package M

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import app.core.CaptureInfo

/**
 * Stands in for CameraX's capture-pipeline Packet under its shrunk name: one image (or its
 * encoded bytes) as it moves through the pipeline, with what is known about it.
 */
class c_2(
    /** The image itself: an image proxy, or the encoded bytes. */
    @JvmField val a: Any,
    /** The image's Exif data, when it has any. */
    @JvmField val b: F.g_2?,
    /** The image format (35 YUV_420_888, 256 JPEG). */
    @JvmField val c: Int,
    /** The size of the image. */
    @JvmField val d: Size,
    /** The part of the image to keep. */
    @JvmField val e: Rect,
    /** The clockwise rotation, in degrees, that makes the image upright. */
    @JvmField val f: Int,
    /** The transform from sensor coordinates to the image's buffer. */
    @JvmField val g: Matrix,
    /** The camera's metadata of the capture. */
    @JvmField val h: CaptureInfo
)
