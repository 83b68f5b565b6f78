package app.animation

/**
 * A missing number reads as 0, as an unset config value does in the stored prefs.
 */
fun Int?.orZero(): Int = this ?: 0
