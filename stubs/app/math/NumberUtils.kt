package app.math

/** Stands in for the bundled Kotlin ranges helper under a renamed name. */
object NumberUtils {
    /** [value], or [minimum] when it is smaller. */
    @JvmStatic
    fun coerceAtLeast(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
}
