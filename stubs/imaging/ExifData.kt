package imaging

import android.graphics.Matrix
import android.graphics.RectF
import androidx.camera.core.impl.utils.TransformUtils
import androidx.exifinterface.media.ExifInterface

/**
 * Stands in for CameraX's EXIF wrapper under its renamed name: the EXIF tags of a JPEG, read
 * through AndroidX ExifInterface.
 */
class ExifData(val exif: ExifInterface) {

    /** The clockwise rotation, in degrees, that the orientation tag asks for. */
    fun getRotation(): Int = exif.rotationDegrees

    companion object {
        /** Plain stand-in for the wrapper's default tag set; the callers only read it. */
        @JvmField
        val DEFAULTS: Any = Any()
    }
}

/** Stands in for CameraX's transform helpers under their renamed name; they hand on to them. */
object TransformMath {

    /** True for a rotation of 90 or 270 degrees, which swaps width and height. */
    @JvmStatic
    fun isQuarterTurn(rotationDegrees: Int): Boolean = TransformUtils.is90or270(rotationDegrees)

    /** The transform from [source] to [target], rotated by [rotationDegrees] and mirrored if asked. */
    @JvmStatic
    fun getRectToRect(source: RectF, target: RectF, rotationDegrees: Int, mirroring: Boolean): Matrix =
        TransformUtils.getRectToRect(source, target, rotationDegrees, mirroring)
}
