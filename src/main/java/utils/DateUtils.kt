/*
 * Turns a Date into an ISO-8601 UTC string with milliseconds.
 */
package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats the times of the SDK's log records as ISO-8601 in UTC, e.g. "2024-05-01T10:15:30.000Z",
 * the form the debugger's log upload takes.
 */
object DateUtils {

    /** [date] as ISO-8601 UTC text; a new formatter per call, since SimpleDateFormat is not thread-safe. */
    fun format(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // Without the UTC zone, the literal 'Z' would label local time as UTC.
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }
}
