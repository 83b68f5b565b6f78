package utils

import app.animation.formatIsoDate
import app.animation.intOrZero

/**
 * Formats epoch milliseconds as the time stamp of a tracking point: ISO-8601 in UTC, the form the
 * points of tracking_location keep, so a point stored after a failed send reads like the others.
 */
fun formatDateTime(timeMillis: Long): String = formatIsoDate(timeMillis)

/**
 * A missing number reads as 0, as an unset config value does in the stored prefs.
 */
fun Int?.parseInt(): Int = intOrZero()
