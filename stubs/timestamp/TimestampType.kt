package timestamp

/**
 * Stands in for Stream Chat's timestamp kind under its bundled name: whether a timestamp shows
 * the [TIME] only, the [DATE] (the time for today, then yesterday, a weekday or a date), or the
 * time [RELATIVE] to now.
 */
enum class TimestampType {
    TIME,
    DATE,
    RELATIVE,
}
