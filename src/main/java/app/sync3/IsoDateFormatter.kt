package app.sync3

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * The time stamps of the tracking points and driver activity events: ISO-8601 in UTC with an
 * explicit offset, for example 0 becomes "1970-01-01T00:00Z".
 */
object IsoDateFormatter {

    fun formatIsoDate(millis: Long): String =
        Instant.ofEpochMilli(millis)
            .atOffset(ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
}
