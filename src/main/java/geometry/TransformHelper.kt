package geometry

import android.graphics.RectF
import androidx.camera.core.impl.utils.TransformUtils

/**
 * Geometry constants of camera output transformations.
 */
object TransformHelper {
    /** The normalised rectangle (-1, -1) to (1, 1) that surface transforms map between. */
    val unitRect: RectF
        get() = TransformUtils.NORMALIZED_RECT
}
