/*
 * Formats times of day and compares calendar days. formatTime returns an empty string for null and
 * picks a 12- or 24-hour pattern from the device setting on each call. On API 26 and up it uses
 * the lazily built java.time formatters, and below that the eagerly built SimpleDateFormat
 * instances. The day helpers compare year and day of year in the default time zone.
 */
package chat.time

import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.text.format.DateFormat as PlatformDateFormat
import app.call.ui.createUnsafeLazy
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import kotlin.Lazy

/**
 * Utility class that handles date and time formatting.
 *
 * It contains methods for formatting a [Date] object into a string representing:
 * - The time (e.g. [formatTime])
 *
 * @property config The configuration for the date formatter.
 */
@Suppress("SpellCheckingInspection")
public class DateFormatter(context: Context, @JvmField public val locale: Locale) {

    /**
     * The configuration for the date formatter.
     */
    internal val config: DateFormatConfig =
        DateFormatConfig(context, locale)

    /**
     * SimpleDateFormat is not thread-safe, and these instances are shared by every formatTime call
     * below API 26.
     */
    private val timeFormat12: SimpleDateFormat =
        SimpleDateFormat("h:mm a", config.locale)
    private val timeFormat24: SimpleDateFormat =
        SimpleDateFormat("HH:mm", config.locale)
    internal val dayNameFormat: SimpleDateFormat =
        SimpleDateFormat("EEEE", config.locale)

    /**
     * withZone is needed because an Instant has no zone to take hours from. The system zone is
     * fixed when the formatter is first built, so a later zone change is not picked up.
     */
    private val dateTimeFormatter12: Lazy<DateTimeFormatter> =
        createUnsafeLazy { DateTimeFormatter.ofPattern("h:mm a", config.locale).withZone(ZoneId.systemDefault()) }

    private val dateTimeFormatter24: Lazy<DateTimeFormatter> =
        createUnsafeLazy { DateTimeFormatter.ofPattern("HH:mm", config.locale).withZone(ZoneId.systemDefault()) }

    internal val dayNameFormatter: Lazy<DateTimeFormatter> =
        createUnsafeLazy { DateTimeFormatter.ofPattern("EEEE", config.locale).withZone(ZoneId.systemDefault()) }

    /**
     * Formats the given [date] to represent only the time part.
     *
     * The produced [String] will look like:
     * - 12-hour format: `7:30 PM`
     * - 24-hour format: `19:30`
     *
     * The method relies on the value of [PlatformDateFormat.is24HourFormat] to determine which one to use.
     *
     * @param date The [Date] object to be formatted.
     * @return The formatted time [String].
     */
    internal fun formatTime(date: Date?): String =
        if (date == null) {
            ""
        } else if (VERSION.SDK_INT >= VERSION_CODES.O) {
            // The setting is read on every call rather than through config.is24HourFormat, so a
            // change takes effect without a new formatter.
            val formatter =
                if (PlatformDateFormat.is24HourFormat(config.context)) dateTimeFormatter24.value
                else dateTimeFormatter12.value
            formatter.format(date.toInstant())
        } else {
            val formatter =
                if (PlatformDateFormat.is24HourFormat(config.context)) timeFormat24
                else timeFormat12
            formatter.format(date)
        }

    internal fun isToday(date: Date): Boolean {
        val currentDate = Calendar.getInstance().apply { time = Date() }
        val targetDate = Calendar.getInstance().apply { time = date }

        // Year is compared too because day numbers repeat: day 45 of 2023 and day 45 of 2024 match
        // on DAY_OF_YEAR alone.
        return currentDate[YEAR] == targetDate[YEAR] &&
            currentDate[DAY_OF_YEAR] == targetDate[DAY_OF_YEAR]
    }

    /**
     * In isEarlierDay a smaller year wins outright; otherwise the years must be equal and the day
     * of year smaller. So 31 Dec 2023 is earlier than 1 Jan 2024, and the same day gives false.
     */
    internal companion object {

        /** Whether [day] is an earlier day than [other]. */
        internal fun isEarlierDay(day: Calendar, other: Calendar): Boolean = day.isEarlierDay(other)

        /**
         * Compares this date to another and returns true if this date is earlier than that.
         *
         * @param other Date to compare
         */
        private fun Calendar.isEarlierDay(other: Calendar): Boolean =
            get(YEAR) < other[YEAR] || (
                get(YEAR) <= other[YEAR] &&
                    get(DAY_OF_YEAR) < other[DAY_OF_YEAR]
                )
    }
}
