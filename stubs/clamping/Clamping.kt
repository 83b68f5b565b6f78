package clamping

/** Stands in for Kotlin's coerceIn under its renamed name. */
object Clamping {
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
