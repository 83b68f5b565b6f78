package graphics

import android.graphics.ColorMatrixColorFilter
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asComposeColorFilter

/**
 * Stands in for Compose's colour-matrix filter in its compiled form, for Java callers: the
 * platform [filter] and, in [values], the 4x5 matrix it was built from.
 */
class ColorFilterHolder(@JvmField val filter: ColorMatrixColorFilter) {
    /** The matrix of [filter], row by row. */
    @JvmField
    var values: FloatArray? = null

    /** [filter] as a Compose colour filter, for drawing. */
    val colorFilter: ColorFilter
        get() = filter.asComposeColorFilter()
}
