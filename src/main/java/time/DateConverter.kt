/*
 * Converts between Date and epoch-millisecond Long for storage. Null maps to null in both
 * directions, and encode is an alias of dateToTimestamp.
 */
package time

import java.util.Date

/** Stores dates as epoch milliseconds; a missing date stays SQL NULL both ways. */
object DateConverter {
    @JvmStatic
    fun dateToTimestamp(date: Date?): Long? = date?.time

    /** [dateToTimestamp] under the name the shared insert adapter calls. */
    @JvmStatic
    fun encode(date: Date?): Long? = dateToTimestamp(date)

    @JvmStatic
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }
}
