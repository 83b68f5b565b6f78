package graphics

/**
 * Stands in for the constructor of Compose's ColorMatrix value class in its compiled form, for Java
 * callers that hold the matrix as its float array.
 */
object ColorMatrix {
    /** A new 4x5 identity colour matrix, as its 20 floats row by row. */
    @JvmStatic
    fun newMatrix(): FloatArray = androidx.compose.ui.graphics.ColorMatrix().values
}
