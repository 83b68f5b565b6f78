package graphics

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Stands in for Compose's Android matrix conversion under the name the transform cache uses. */
object MatrixBridge {
    /** Writes the Android [matrix] into the 4x4 [values]. */
    fun copyFrom(matrix: android.graphics.Matrix, values: FloatArray) = Matrix(values).setFrom(matrix)
}
