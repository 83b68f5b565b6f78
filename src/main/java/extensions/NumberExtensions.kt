package extensions

/**
 * A missing number reads as 0.0, so a point without a fix still has coordinates to send.
 */
fun Double?.parseDouble(): Double = this ?: 0.0
