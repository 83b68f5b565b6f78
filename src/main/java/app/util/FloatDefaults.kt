package app.util

/**
 * A missing number reads as 0, as an unset config value does in the stored prefs.
 */
fun Float?.toFloatOrZero(): Float = this ?: 0f
