package platform

/** Stands in for Compose's matrix inversion under the name the transform cache uses. */
object MatrixMath {
    /** Writes the inverse of the 4x4 [values] into [inverse]; false when [values] has none. */
    fun invert(values: FloatArray, inverse: FloatArray): Boolean = android.opengl.Matrix.invertM(inverse, 0, values, 0)
}
