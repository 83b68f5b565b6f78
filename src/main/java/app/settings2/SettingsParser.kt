/*
 * Turns settings JSON into an AppSettings value, filling in defaults for missing keys. The class
 * also implements several small interfaces: list creation, error logging and a boot clock. Its
 * only state is variant, which the secondary constructors fix and which readField switches on to
 * pick which field it pulls from a temporal accessor. The companion holds stateless helpers: a
 * piecewise-linear lookup over sorted sample points, a fixed default typography set, and an
 * alias-to-enum lookup.
 */
package app.settings2

import android.os.SystemClock
import android.text.format.DateUtils
import clock.DateConverter
import config.AppSettings
import config.ElapsedClock
import core.model.serializers.FeatureFlags
import events.EventRecord
import font.FontStyle
import font.FontWeight
import java.util.Arrays
import kotlin.math.abs
import logging.ErrorLogger
import app.config.module.ModuleStatus
import org.json.JSONObject
import resolver.Resolver
import session.SessionSettings
import settings.SettingsSource
import sink.LogSink
import tasks.MessageTask
import temporal.ChronoField
import temporal.FieldReader
import temporal.TemporalAccessor
import temporal.TemporalQueries
import text.TextStyle
import time.LocalTimeFactory
import time.OffsetValue
import time.ZoneValue
import typography.ChatTypography
import app.call.ui.TextUnits

// variant selects which behaviour readField uses
class SettingsParser(@JvmField val variant: Int) :
    SettingsSource, Resolver, MessageTask, ErrorLogger, ElapsedClock, FieldReader {

    /**
     * The arguments are ignored and variant is fixed at 18, so readField takes its nano-of-day
     * branch.
     */
    constructor(first: Boolean, second: Boolean, moduleStatus: ModuleStatus) : this(18)

    /**
     * The record is ignored and variant is fixed at 11, which also reaches readField's nano-of-day
     * branch.
     */
    constructor(eventRecord: EventRecord) : this(11)

    /**
     * Each call returns a new, empty, mutable list, so callers never share one.
     */
    override fun newList(): Any {
        return ArrayList<Any>()
    }

    override fun resolve(modifier: resolver.Modifier2): Any? {
            return null
    }

    /**
     * Every message goes to the shared LogSink.instance at the same fixed level; nothing is
     * returned or thrown here.
     */
    override fun logError(message: String) {
        LogSink.log(LogSink.instance, message, 6)
    }

    /**
     * This is milliseconds since boot, including deep sleep, so it is not affected by wall-clock
     * changes.
     */
    override fun elapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    /**
     * Every key except "features" is optional and falls back to a default; a missing or non-object
     * "features" makes getJSONObject throw JSONException.
     */
    override fun parseSettings(dateConverter: DateConverter, json: JSONObject): AppSettings {
        val settingsVersion = json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds =
            json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // An absent "session" becomes an empty object, so the optInt below falls back to 8; a
        // present but non-object value throws.
        val sessionsObj =
            if (json.has("session")) json.getJSONObject("session") else JSONObject()
        val sessionSettings =
            SessionSettings(sessionsObj.optInt("max_custom_exception_events", 8), 7)

        val featuresObj = json.getJSONObject("features")
        // When the keys are absent, reports are collected and ANRs and build IDs are not.
        val featureFlags =
            FeatureFlags(
                1,
                collectReports = featuresObj.optBoolean("collect_reports", true),
                collectAnrs = featuresObj.optBoolean("collect_anrs", false),
                collectBuildIds = featuresObj.optBoolean("collect_build_ids", false))

        // A present "expires_at" is used as given; if it cannot be read as a number, optLong
        // yields 0.
        val expiresAtInMillis = if (json.has("expires_at")) {
            json.optLong("expires_at")
        } else {
            val createdAtInMillis = System.currentTimeMillis()
            // SECOND_IN_MILLIS is a Long, so the product is computed in Long: the default 3600
            // gives now + 3,600,000 ms.
            createdAtInMillis + (cacheDuration * DateUtils.SECOND_IN_MILLIS)
        }

        return AppSettings(
            expiresAtInMillis,
            sessionSettings,
            featureFlags,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }

    /**
     * Variant 17 yields a region-based zone or null; any other variant yields a local time, or
     * null when the accessor lacks NANO_OF_DAY.
     */
    override fun readField(accessor: TemporalAccessor): Any? = when (variant) {
        17 -> {
            // only zones that are not fixed offsets
            val zone = accessor.query(TemporalQueries.ZONE_ID) as ZoneValue?
            if (zone == null || zone is OffsetValue) null else zone
        }
        else -> when {
            // For example, a NANO_OF_DAY of 3,600,000,000,000 gives 01:00.
            accessor.isSupported(ChronoField.NANO_OF_DAY) -> LocalTimeFactory.ofNanoOfDay(
                accessor.getLong(
                    ChronoField.NANO_OF_DAY
                )
            )
            else -> null
        }
    }

    companion object {

        /**
         * Looks up |f| against ascending xArray, with yArray paired by index, then reapplies f's
         * sign, so the curve is odd-symmetric. xArray must be sorted for binarySearch, and yArray
         * must be at least as long.
         */
        @JvmStatic
        fun interpolate(f: Float, xArray: FloatArray, yArray: FloatArray): Float {
            val pos = abs(f)
            val sign = Math.signum(f)
            // A hit returns the index; a miss returns -(insertion point) - 1.
            val diff = Arrays.binarySearch(xArray, pos)
            return when {
                (diff >= 0) -> sign * yArray[diff]
                else -> {
                    // For example, with x = [1, 2, 4] and pos 3, diff is -3, so nextIndex is 2 and
                    // previousIndex is 1.
                    val nextIndex = -(diff + 1)
                    val previousIndex = nextIndex - 1
                    // Past the last x, this extrapolates along the line from the origin through
                    // the last point, e.g. last (4, 8) and f = -6 give -12. An empty xArray also
                    // lands here and indexes -1.
                    if (previousIndex >= xArray.size - 1) {
                        val lastXValue = xArray[xArray.size - 1]
                        val lastYValue = yArray[xArray.size - 1]
                        return when {
                            (lastXValue == 0f) -> 0f
                            else -> {
                                (lastYValue / lastXValue) * f
                            }
                        }
                    } else {
                        val previousX: Float
                        val nextX: Float
                        val previousY: Float
                        val nextY: Float
                        // Below the first x, the lower bracket is the origin (0, 0).
                        if (previousIndex == -1) {
                            previousX = 0f
                            nextX = xArray[0]
                            previousY = 0f
                            nextY = yArray[0]
                        } else {
                            previousX = xArray[previousIndex]
                            nextX = xArray[nextIndex]
                            previousY = yArray[previousIndex]
                            nextY = yArray[nextIndex]
                        }
                        // Duplicate x values would divide by zero, so the fraction becomes 0 and
                        // the lower y is used.
                        val fraction = if (previousX == nextX) {
                            0f
                        } else {
                            (pos - previousX) / (nextX - previousX)
                        }
                        // The fraction is clamped to 0..1. For example, with x = [1, 2, 4], y =
                        // [10, 20, 40] and f = -3, the bracket is (2, 20)–(4, 40), the fraction is
                        // 0.5, the value is 30 and the result is -30.
                        return sign * ((nextY - previousY) * Math.max(
                            0f,
                            minOf(1f, fraction)
                        ) + previousY)
                    }
                }
            }
        }

        /**
         * Builds a new set of fixed styles on each call; every style leaves fontFamily null, so
         * the default family applies.
         */
        @JvmStatic
        fun createDefaults(): ChatTypography {
            val titleCExtraBold = TextStyle(
                fontSize = TextUnits.sp(24),
                fontWeight = FontWeight.EXTRA_BOLD,
                fontFamily = null,
                lineHeight = TextUnits.sp(34)
            )
            val titleC1Bold = TextStyle(
                fontSize = TextUnits.sp(18),
                fontWeight = FontWeight.BOLD,
                fontFamily = null,
                lineHeight = TextUnits.sp(25)
            )
            val titleC1ExtraBold = TextStyle(
                fontSize = TextUnits.sp(18),
                fontWeight = FontWeight.EXTRA_BOLD,
                fontFamily = null,
                lineHeight = TextUnits.sp(25)
            )
            val bodyLargeBold = TextStyle(
                fontSize = TextUnits.sp(14),
                fontWeight = FontWeight.BOLD,
                fontFamily = null
            )
            val bodyLargeBoldItalic = TextStyle(
                fontSize = TextUnits.sp(14),
                fontWeight = FontWeight.BOLD,
                fontStyle = FontStyle(1),
                fontFamily = null
            )
            val bodyLargeExtraBold = TextStyle(
                fontSize = TextUnits.sp(14),
                fontWeight = FontWeight.EXTRA_BOLD,
                fontFamily = null
            )
            val bodyMediumBold = TextStyle(
                fontSize = TextUnits.sp(12),
                fontWeight = FontWeight.BOLD,
                fontFamily = null,
                lineHeight = TextUnits.sp(20)
            )
            val bodyMediumBoldItalic = TextStyle(
                fontSize = TextUnits.sp(12),
                fontWeight = FontWeight.BOLD,
                fontStyle = FontStyle(1),
                fontFamily = null,
                lineHeight = TextUnits.sp(20)
            )
            val bodyMediumExtraBold = TextStyle(
                fontSize = TextUnits.sp(12),
                fontWeight = FontWeight.EXTRA_BOLD,
                fontFamily = null,
                lineHeight = TextUnits.sp(20)
            )
            val bodySmallSemiBold = TextStyle(
                fontSize = TextUnits.sp(10),
                fontWeight = FontWeight.SEMI_BOLD,
                fontFamily = null,
                lineHeight = TextUnits.sp(16)
            )
            val bodySmallBold = TextStyle(
                fontSize = TextUnits.sp(10),
                fontWeight = FontWeight.BOLD,
                fontFamily = null
            )
            // meter and digi are identical: 50sp with no weight or line height set.
            val meter = TextStyle(
                fontSize = TextUnits.sp(50),
                fontFamily = null
            )
            val digi = TextStyle(
                fontSize = TextUnits.sp(50),
                fontFamily = null
            )

            // The arguments are positional, so their order must match ChatTypography's constructor
            // parameters.
            return ChatTypography(
                titleCExtraBold,
                titleC1Bold,
                titleC1ExtraBold,
                bodyLargeBold,
                bodyLargeBoldItalic,
                bodyLargeExtraBold,
                bodyMediumBold,
                bodyMediumBoldItalic,
                bodyMediumExtraBold,
                bodySmallSemiBold,
                bodySmallBold,
                meter,
                digi
            )
        }

        /**
         * This is a linear, case-sensitive scan where the first match wins; an unmatched alias
         * returns UNKNOWN instead of throwing.
         */
        @JvmStatic
        fun fromAlias(alias: String): kind.SettingKind =
            kind.SettingKind.values().firstOrNull { it.value == alias } ?: kind.SettingKind.UNKNOWN
    }
}
