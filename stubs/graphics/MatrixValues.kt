package graphics

import androidx.compose.ui.graphics.Matrix

/** Stands in for Compose's 4x4 matrix values under the name the transform cache uses. */
object MatrixValues {
    /** A new identity matrix's values. */
    fun identity(): FloatArray = Matrix().values
}
