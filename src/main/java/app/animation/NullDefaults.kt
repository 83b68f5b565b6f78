package app.animation

/**
 * A missing count counts as 0, so a saved config writes every key even when the backend left a
 * field out.
 */
fun Int?.orZero(): Int = this ?: 0
