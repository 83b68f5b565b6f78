package chat.time

import android.content.Context
import android.text.format.DateFormat
import app.call.ui.createUnsafeLazy
import io.getstream.chat.android.models.TimeDuration
import java.util.Locale
import kotlin.Lazy

/**
 * Configuration class for [DateFormatter].
 *
 * @property context The Context used to access resources.
 * @property locale locale-sensitive information.
 */
public class DateFormatConfig(
    public val context: Context,
    public val locale: Locale,
) {

    /**
     * The refresh interval for time related recurring actions.
     */
    public val refreshInterval: TimeDuration = TimeDuration.minutes(1)

    /**
     * Whether the device uses the 24-hour time format, resolved on first use.
     */
    public val is24HourFormat: Lazy<Boolean> =
        createUnsafeLazy { DateFormat.is24HourFormat(context) }

    /**
     * The pattern of a date shown without its time, the locale's short day, month and year
     * order, resolved on first use.
     */
    public val deferredScope: Lazy<String> =
        createUnsafeLazy { DateFormat.getBestDateTimePattern(locale, "yy MM dd") }
}
