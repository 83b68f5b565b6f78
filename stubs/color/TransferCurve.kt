package color

/**
 * Stands in for a color space's transfer function under its renamed name: maps one color
 * component between its linear and its encoded form (the sRGB curves, for example).
 */
interface TransferCurve {
    /** The component [linear] after the curve. */
    fun gammaCorrect(linear: Double): Double
}
