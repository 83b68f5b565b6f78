/*
 * Renders a chat timestamp as a footnote-styled Text. The string it shows depends on
 * TimestampType: a clock time, a day-based date label, or a relative phrase. Every string comes
 * from the supplied DateFormatter, its config (context, pattern, refresh interval) or the system
 * time, and each path picks between java.time and java.text formatters by API level. The object
 * also holds small ContextElement/ContextKey helpers and a TrafficSource emptiness check, none of
 * which the composable calls.
 */
package app.call.ui

import android.os.Build
import android.text.format.DateUtils
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import app.ui.theme.ChatStyleLocal
import chat.time.DateFormatter
import coroutines2.ContextCombiner
import coroutines2.ContextElement
import coroutines2.ContextKey
import coroutines2.EmptyScopeContext
import coroutines2.CoroutineContext as ScopeContext
import com.moengage.core.internal.model.analytics.TrafficSource
import timestamp.TimestampType
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

object TimestampFormatter {

    @Composable
    fun TimestampText(
        date: Date?,
        modifier: Modifier = Modifier,
        dateFormatter: DateFormatter = ChatStyleLocal.dateFormatter.current,
        type: TimestampType = TimestampType.DATE
    ) {
        // In Compose previews and inspection the date and formatter are skipped, and a fixed
        // sample time is shown so the layout can be judged.
        val timestamp = if (LocalInspectionMode.current) {
            "13:49"
        } else {
            when (type) {
                // TIME hands the date to formatTime as is, null included, so how a null date is
                // shown rests with the formatter.
                TimestampType.TIME -> dateFormatter.formatTime(date)
                TimestampType.DATE -> {
                    // A null date gives an empty label, so the Text is still composed but shows
                    // nothing.
                    if (date == null) ""
                    else if (dateFormatter.isToday(date)) {
                        dateFormatter.formatTime(date)
                    } else {
                        // the day after the date being today means the date was yesterday
                        val hasTimeLabelYesterday = dateFormatter.isToday(Date(date.time + 86400000L))
                        val config = dateFormatter.config
                        if (hasTimeLabelYesterday) {
                            // Shows a fixed string resource taken from the formatter's context
                            // instead of a date.
                            config.context.getString(2131952291)
                        } else {
                            val calendar = Calendar.getInstance()
                            calendar.time = date
                            val nowDate = Date()
                            val now = Calendar.getInstance()
                            now.time = nowDate
                            // nowMinusDays is the current moment moved back six calendar days, so
                            // if today is the 20th it lands on the 14th at the same clock time.
                            val nowMinusDays = Calendar.getInstance()
                            nowMinusDays.time = nowDate
                            nowMinusDays.add(Calendar.DAY_OF_YEAR, -6)
                            // The day name is used only when isEarlierDay puts the date before now
                            // but not before six days ago. With now on the 20th, a date on the
                            // 17th gets its day name, while one on the 10th falls through to the
                            // pattern below.
                            if (DateFormatter.isEarlierDay(calendar, now) &&
                                !DateFormatter.isEarlierDay(calendar, nowMinusDays)
                            ) {
                                // API 26 and up format through java.time with the formatter's
                                // cached day-name formatter; older devices use the legacy
                                // dayNameFormat on the Date itself.
                                if (Build.VERSION.SDK_INT >= 26) {
                                    dateFormatter.dayNameFormatter.value.format(date.toInstant())
                                } else {
                                    dateFormatter.dayNameFormat.format(date)
                                }
                            } else if (Build.VERSION.SDK_INT >= 26) {
                                // A new formatter is built on each call from the pattern in
                                // config.deferredScope. It is cast to String?, so a non-string
                                // value there throws ClassCastException. The system default zone
                                // is applied explicitly because an Instant has no zone of its own.
                                DateTimeFormatter.ofPattern(
                                    dateFormatter.config.deferredScope.value as String?
                                ).withLocale(dateFormatter.locale)
                                    .withZone(ZoneId.systemDefault()).format(date.toInstant())
                            } else {
                                // SimpleDateFormat uses the JVM default time zone, so this matches
                                // the API 26 branch above.
                                SimpleDateFormat(
                                    dateFormatter.config.deferredScope.value as String?,
                                    dateFormatter.locale
                                ).format(date)
                            }
                        }
                    }
                }
                TimestampType.RELATIVE -> {
                    if (date == null) ""
                    else {
                        val config = dateFormatter.config
                        // A date newer than refreshInterval gets a fixed resource string. With an
                        // interval of 60,000 ms, a date 30 s old qualifies, and so does any future
                        // date, because its elapsed time is negative.
                        if (System.currentTimeMillis() - date.time < config.refreshInterval.millis) {
                            config.context.getString(2131952283)
                        } else {
                            // DateUtils picks the wording with a one-minute minimum resolution and
                            // a one-week transition resolution, and no format flags.
                            DateUtils.getRelativeDateTimeString(
                                config.context,
                                date.time,
                                60000L,
                                604800000L,
                                0
                            ).toString()
                        }
                    }
                }
            }
        }
        // The test tag is attached on top of the caller's modifier, so callers cannot remove it.
        // Colour and typography come from the ChatStyleLocal composition locals.
        Text(
            text = timestamp,
            modifier = modifier.testTag("Stream_Timestamp"),
            color = ChatStyleLocal.textStyle.current.secondaryColor,
            style = ChatStyleLocal.typography.current.footnote
        )
    }

    /**
     * Returns the element itself only when its key matches the requested one; any other key gives
     * null.
     */
    fun getElement(element: ContextElement, key: ContextKey): ContextElement? =
        if (element.key != key) null else element

    fun isTrafficSourceEmpty(source: TrafficSource?): Boolean {
        if (source == null) {
            return true
        }
        // An empty record needs all six string fields null or empty and extras empty. One
        // non-empty field makes it non-empty, and a null source counts as empty.
        return source.source.isNullOrEmpty() &&
            source.medium.isNullOrEmpty() &&
            source.campaignName.isNullOrEmpty() &&
            source.campaignId.isNullOrEmpty() &&
            source.content.isNullOrEmpty() &&
            source.term.isNullOrEmpty() &&
            source.extras.isEmpty()
    }

    /**
     * Removing an element's own key leaves EmptyScopeContext. Any other key leaves the element
     * unchanged.
     */
    fun minusKey(element: ContextElement, key: ContextKey): ScopeContext =
        if (element.key == key) EmptyScopeContext else element

    /**
     * An empty context adds nothing, so the element itself is returned. Otherwise the context is
     * folded onto the element with ContextCombiner and the result is cast back to ScopeContext.
     */
    fun plusContext(element: ContextElement, context: ScopeContext): ScopeContext =
        if (context !== EmptyScopeContext) context.fold(element, ContextCombiner) as ScopeContext else element
}
