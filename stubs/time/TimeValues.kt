package time

/*
 * Stand-ins for a bundled date-time backport's value types under their shrunk names; they hand on
 * to java.time.
 */

typealias ZoneValue = java.time.ZoneId

typealias OffsetValue = java.time.ZoneOffset

/** The backport's time-of-day factory. */
object LocalTimeFactory {
    /** The time of day [nanoOfDay] nanoseconds after midnight. */
    @JvmStatic
    fun ofNanoOfDay(nanoOfDay: Long): java.time.LocalTime = java.time.LocalTime.ofNanoOfDay(nanoOfDay)
}
