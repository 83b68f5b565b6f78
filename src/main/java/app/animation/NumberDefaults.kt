package app.animation

/**
 * A missing number reads as 0, as an unset config value does in the stored prefs.
 */
fun Int?.orZero(): Int = intOrZero()

/**
 * These epoch milliseconds as a tracking time stamp (ISO-8601 in UTC), the form of the tracking
 * points and driver activity events.
 */
fun Long.formatIsoDate(): String = formatIsoDate(this)
