package app.ui.text

import kotlin.math.ceil

/**
 * Rounds a measured text size in pixels up to whole pixels, so the laid-out text never gets less
 * room than it measured.
 */
fun Float.ceilToIntPx(): Int = ceil(this).toInt()
