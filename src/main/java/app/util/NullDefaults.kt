package app.util

/**
 * A missing distance counts as 0, so a saved config writes every key even when the backend left a
 * field out.
 */
fun Float?.toFloatOrZero(): Float = this ?: 0f
