package extensions

/**
 * A missing number reads as 0.0, so a point without a fix still has coordinates to send.
 */
fun Double?.parseDouble(): Double = this ?: 0.0

/**
 * A missing number reads as 0, as an unset config value does in the stored prefs.
 */
fun Float?.parseFloat(): Float = this ?: 0f
