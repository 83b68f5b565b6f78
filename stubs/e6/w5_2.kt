package e6

/** Compose UI's float interpolation under its obfuscated holder. */
object w5_2 {
    /** The value [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun i(start: Float, stop: Float, fraction: Float): Float = androidx.compose.ui.util.lerp(start, stop, fraction)
}
