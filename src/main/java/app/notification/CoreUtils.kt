/*
 * Groups unrelated helpers in one class: a binary search over a sorted, newline-separated rule
 * table, length-prefixed protocol-name encoding, an RFC 3339 start-time check, MediaStore file
 * export and push-payload checks. The companion functions keep no state of their own except the
 * float table stored in FloatTableCache. The instance methods implement the codec, factory,
 * settings, insets and date-field interfaces, mostly by handing off to the companion: decode sends
 * error events through toSocketErrorResult, and parseSettings returns createDefaultRetryPolicy.
 * The notification, data-point and unique-id checks catch failures, log them through
 * DateConverter.log and fall back to a fixed answer.
 */
package app.notification

import app.push.Analytics
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageCaptureException
import okio.Buffer as DataBuffer
import okio.ByteString as ImmutableBytes
import java.time.LocalDate as CalendarDate
import channels.ChannelApi
import app.chat.core.ChatSupport
import clock.DateConverter
import com.moengage.core.internal.model.Attribute
import connection.ConnectionConfig
import dates.Rfc3339Parser
import temporal.TemporalAccessor as DateAccessor
import temporal.ChronoField as DateField
import temporal.FieldReader as DateQuery
import errors.SocketErrorType
import video.events.SfuDataRequestEvent
import events.SfuErrorEvent
import app.factory.ObjectFactory
import helpers.ErrorFactory
import helpers.NotificationUtils
import http.HttpProtocol
import io.getstream.android.video.generated.models.VideoEvent
import kinds.EventKind
import layout.InsetsListener
import layout.InsetsSnapshot
import session.SessionSettings as CountLimits
import logging.LogContext
import mapper.SfuEventMapper
import core.model.serializers.FeatureFlags as FeatureToggles
import core.model.serializers.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import result.Err
import result.Failure
import result.Ok
import result.Outcome
import app.session.analytics.UserSession
import config.AppSettings as RetryPolicy
import settings.SettingsSource as RetryPolicyParser
import shared.SharedInstances
import socket.SfuMessageCodec
import socket.SocketError
import socket.SocketEvent
import stream.video.sfu.event.SfuEvent
import tables.FloatTableCache
import app.call.ui.TimestampFormatter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

class CoreUtils : SfuMessageCodec,
    ObjectFactory,
    RetryPolicyParser,
    InsetsListener,
    DateQuery
{

    constructor(config: ConnectionConfig) {
        ConnectionConfig.defaultValue
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    companion object {
        @JvmField
        var instance: CoreUtils? = null

        // Binary search over the newline-separated rules for the given labels.
        @JvmStatic
        fun findMatchingRule(
            rules: ByteArray,
            labels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            // low and high are byte offsets into rules, not rule indexes, and each round moves mid
            // back to a rule boundary so the search works over lines of different lengths. rules
            // must be sorted and must end with '\n', because the forward scan below stops only at
            // a newline.
            var low = 0
            var high = rules.size
            while (low < high) {
                var mid = (low + high) / 2
                // Move back to the newline before the middle rule.
                while (mid > -1 && rules[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val ruleStart = mid + 1
                // end starts at 1, so every rule is assumed to be at least one byte long before
                // its newline.
                var end = 1
                while (rules[ruleStart + end] != '\n'.code.toByte()) {
                    end++
                }
                val nextNewline = ruleStart + end
                val ruleSize = nextNewline - ruleStart

                // The labels from labelIndex on are compared as if joined with '.', so labels co
                // and uk are read as co.uk without building that string. Bytes are compared
                // unsigned through and 0xff.
                var currentLabel = labelIndex
                var isFirstRuleByte = false
                var labelByteIndex = 0
                var ruleByteIndex = 0
                var compareResult: Int
                while (true) {
                    val byte: Int
                    // isFirstRuleByte marks that the previous label ran out, so the next byte
                    // compared is the implied '.' separator and not a label byte.
                    if (isFirstRuleByte) {
                        byte = '.'.code
                        isFirstRuleByte = false
                    } else {
                        byte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    compareResult = byte - (rules[ruleStart + ruleByteIndex].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == ruleSize) {
                        break
                    }
                    // Keep comparing within the current label until its bytes run out.
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    // The last label ran out before the rule did, so the loop stops with
                    // compareResult 0 and the length check below decides the result.
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    isFirstRuleByte = true
                    // Set to -1 so that the increment after the '.' comparison brings the index to
                    // 0 for the new label.
                    labelByteIndex = -1
                }

                // A negative difference means the labels sort before this rule, so only the bytes
                // before its leading newline are kept. A positive difference keeps only the bytes
                // after its trailing newline.
                if (compareResult < 0) {
                    high = mid
                } else if (compareResult > 0) {
                    low = nextNewline + 1
                } else {
                    // Every compared byte matched, so the shorter side sorts first. The remaining
                    // label bytes are weighed against the remaining rule bytes, without counting
                    // the dots between later labels, and the rule is returned only when the counts
                    // are equal.
                    val ruleBytesLeft = ruleSize - ruleByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (i in currentLabel + 1 until labels.size) {
                        labelBytesLeft += labels[i].size
                    }
                    if (labelBytesLeft < ruleBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > ruleBytesLeft) {
                        low = nextNewline + 1
                    } else {
                        return String(rules, ruleStart, ruleSize, Charsets.UTF_8)
                    }
                }
            }
            // Reached when the byte window empties without an exact match.
            return null
        }

        @JvmStatic
        val sharedLazy: LogContext
            get() = SharedInstances.logContext.value as LogContext

        @JvmStatic
        fun getCachedFloatTable(): FloatArray {
            // Creates the 91-element array once and stores it in FloatTableCache. Later calls
            // return the same array, so a write to it is seen by every caller.
            return FloatTableCache.table ?: FloatArray(91).also {
                FloatTableCache.table = it
            }
        }

        @JvmStatic
        fun toProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            // HTTP_1_0 is dropped. Every other protocol keeps its order and is turned into its
            // protocolName.
            val arrayList = ArrayList<HttpProtocol>()
            for (obj2 in protocols) {
                if (obj2 == HttpProtocol.HTTP_1_0) {
                    continue
                }
                arrayList.add(obj2)
            }
            val arrayList2 = ArrayList<String>(arrayList.size)
            for (obj3 in arrayList) {
                arrayList2.add(obj3.protocolName)
            }
            return arrayList2
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<HttpProtocol>): ByteArray {
            val obj2 = DataBuffer()
            // Each name is written as one length byte followed by its UTF-8 text, so a 2-character
            // name takes 3 bytes. The length is the character count, which equals the byte count
            // only for single-byte characters.
            for (str in toProtocolNames(protocols)) {
                obj2.writeByte(str.length)
                obj2.writeUtf8(str)
            }
            // Reads everything that was written, which leaves the buffer empty.
            return obj2.readByteArray(obj2.size)
        }

        @JvmStatic
        fun getSdkInstanceFromPayload(pushPayload: Bundle): SdkInstance? {
            // If the moe_app_id key is missing, null is returned before any lookup.
            var string: String = pushPayload.getString("moe_app_id", null) ?: return null
            // The id is cut at its first _DEBUG, so ABC_DEBUG becomes ABC and both forms resolve
            // through the same id.
            if (string.endsWith("_DEBUG")) {
                string = string.substring(0, string.indexOf("_DEBUG"))
            }
            return Analytics.getInstance(string)
        }

        @JvmStatic
        fun isRecentRfc3339Date(session: UserSession?, currentTimeMillis: Long): Boolean {
            // The start time is parsed only for a non-null session whose source
            // TimestampFormatter.isTrafficSourceEmpty reports as empty. Every other case returns
            // false.
            if (session == null) {
                return false
            }
            if (!TimestampFormatter.isTrafficSourceEmpty(session.source)) {
                return false
            }
            val date = session.startTime
            val time: Date = try {
                // Field positions move by one after each optional '-' or ':', so both the form
                // with separators and the digits-only form are read.
                val year = Rfc3339Parser.parseInt(0, 4, date)
                val monthStart = if (Rfc3339Parser.checkOffset(date, 4, '-')) 5 else 4
                var dayStart = monthStart + 2
                val month = Rfc3339Parser.parseInt(monthStart, dayStart, date)
                if (Rfc3339Parser.checkOffset(date, dayStart, '-')) {
                    dayStart = monthStart + 3
                }
                var offset = dayStart + 2
                val day = Rfc3339Parser.parseInt(dayStart, offset, date)
                val hasTime = Rfc3339Parser.checkOffset(date, offset, 'T')
                // A date-only string with nothing after the day becomes midnight in
                // GregorianCalendar's default time zone.
                if (!hasTime && date.length <= offset) {
                    GregorianCalendar(year, month - 1, day).time
                } else {
                    var hour = 0
                    var minutes = 0
                    var seconds = 0
                    var milliseconds = 0
                    if (hasTime) {
                        // The hour is read at dayStart + 3, which assumes the 'T' comes right
                        // after the two day digits.
                        var position = dayStart + 5
                        hour = Rfc3339Parser.parseInt(dayStart + 3, position, date)
                        if (Rfc3339Parser.checkOffset(date, position, ':')) {
                            position = dayStart + 6
                        }
                        val minutesEnd = position + 2
                        minutes = Rfc3339Parser.parseInt(position, minutesEnd, date)
                        position = if (Rfc3339Parser.checkOffset(date, minutesEnd, ':')) position + 3 else minutesEnd
                        offset = position
                        // Seconds are optional. If the minutes are followed directly by Z, + or -,
                        // seconds and milliseconds stay 0.
                        if (date.length > position) {
                            val next = date[position]
                            if (next != 'Z' && next != '+' && next != '-') {
                                val secondsEnd = position + 2
                                val parsedSeconds = Rfc3339Parser.parseInt(position, secondsEnd, date)
                                // Leap seconds are clamped to 59.
                                seconds = if (parsedSeconds in 60..62) 59 else parsedSeconds
                                offset = secondsEnd
                                if (Rfc3339Parser.checkOffset(date, secondsEnd, '.')) {
                                    val fractionStart = position + 3
                                    var fractionEnd = position + 4
                                    while (fractionEnd < date.length) {
                                        val digit = date[fractionEnd]
                                        if (digit < '0' || digit > '9') {
                                            break
                                        }
                                        fractionEnd++
                                    }
                                    // At most three fraction digits are parsed and then scaled to
                                    // milliseconds: .5 gives 10^(3-1)*5 = 500, .123 gives 123 and
                                    // .1234 is read as 123. Any further digits are skipped, but
                                    // offset still moves past them.
                                    val parseEnd = Math.min(fractionEnd, position + 6)
                                    val fraction = Rfc3339Parser.parseInt(fractionStart, parseEnd, date)
                                    milliseconds =
                                        (Math.pow(10.0, (3 - (parseEnd - fractionStart)).toDouble()) * fraction).toInt()
                                    offset = fractionEnd
                                }
                            }
                        }
                    }
                    // A time zone indicator is required whenever a time is present.
                    if (date.length <= offset) {
                        throw IllegalArgumentException("No time zone indicator")
                    }
                    val indicator = date[offset]
                    var timeZone: TimeZone = Rfc3339Parser.utcZone
                    if (indicator == '+' || indicator == '-') {
                        val zoneText = date.substring(offset)
                        // A non-zero offset is resolved as GMT plus the given text. The resolved
                        // id must match, with or without the colon, or parsing fails.
                        if ("+0000" != zoneText && "+00:00" != zoneText) {
                            val zoneId = "GMT$zoneText"
                            timeZone = TimeZone.getTimeZone(zoneId)
                            val id = timeZone.id
                            if (id != zoneId && id.replace(":", "") != zoneId) {
                                throw IndexOutOfBoundsException(
                                    "Mismatching time zone indicator: " + zoneId +
                                        " given, resolves to " + timeZone.id
                                )
                            }
                        }
                    } else if (indicator != 'Z') {
                        throw IndexOutOfBoundsException("Invalid time zone indicator '$indicator'")
                    }
                    val calendar = GregorianCalendar(timeZone)
                    // The calendar is non-lenient, so an out-of-range field such as month 13 makes
                    // calendar.time throw IllegalArgumentException instead of rolling over, and
                    // the catch below wraps that exception.
                    calendar.isLenient = false
                    calendar.set(Calendar.YEAR, year)
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minutes)
                    calendar.set(Calendar.SECOND, seconds)
                    calendar.set(Calendar.MILLISECOND, milliseconds)
                    calendar.time
                }
            } catch (e: IndexOutOfBoundsException) {
                // Both index and argument failures surface as a RuntimeException that carries the
                // input text, so a malformed start time reaches the caller instead of returning
                // false.
                throw RuntimeException("Not an RFC 3339 date: $date", e)
            } catch (e: IllegalArgumentException) {
                throw RuntimeException("Not an RFC 3339 date: $date", e)
            }
            // Elapsed time is counted in whole seconds, truncated: 3999 ms gives 3 and returns
            // true, while 4000 ms gives 4 and returns false. A start time after currentTimeMillis
            // gives a negative value and also returns true.
            return (currentTimeMillis - time.time) / 1000 <= 3L
        }

        @JvmStatic
        fun createDefaultRetryPolicy(converter: DateConverter): RetryPolicy {
            // Every call builds new objects with the same fixed limits and toggles, and converter
            // is not read.
            val limits = CountLimits(8, 7)
            val toggles = FeatureToggles(1, true, false, false)
            // The policy expires one hour (3,600,000 ms) after the moment of the call.
            val expiresAt = System.currentTimeMillis() + 3600000
            return RetryPolicy(expiresAt, limits, toggles, 10.0, 1.2, 60)
        }

        @JvmStatic
        fun isDalvikRuntime(): Boolean {
            // Compares against the java.vm.name system property. A missing property gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        @JvmStatic
        fun isEmptyValue(attribute: Attribute): Boolean {
            // Only the listed array types and JSONArray can count as empty. A null value, a
            // string, a collection or any other array type returns false.
            when (val value = attribute.value) {
                is Array<*> -> return value.isEmpty()
                is IntArray -> return value.isEmpty()
                is FloatArray -> return value.isEmpty()
                is DoubleArray -> return value.isEmpty()
                is ShortArray -> return value.isEmpty()
                is LongArray -> return value.isEmpty()
                is JSONArray -> return value.length() == 0
                else -> return false
            }
        }

        @JvmStatic
        fun findByValue(value: String): EventKind {
            // A linear scan in declaration order: the first kind whose rawValue matches wins, and
            // no match gives UNKNOWN instead of null.
            for (event in EventKind.values()) {
                if (event.rawValue == value) {
                    return event
                }
            }
            return EventKind.UNKNOWN
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyFileToUri(source: File, destUri: Uri, r: ContentResolver) {
            // A null stream from the resolver becomes FileNotFoundException. Both streams are
            // closed by use even when a write fails.
            r.openOutputStream(destUri)?.use { output ->
                FileInputStream(source).use { input ->
                    val buffer = ByteArray(1024)
                    var length: Int
                    // Copies in 1024-byte chunks until read returns -1 at end of file.
                    while (input.read(buffer).also { length = it } > 0) {
                        output.write(buffer, 0, length)
                    }
                }
            } ?: throw FileNotFoundException("$destUri cannot be resolved.")
        }

        @JvmStatic
        @Throws(ImageCaptureException::class)
        fun writeFileToMediaStore(file: File, r: ChatSupport): Uri {
            // r holds the resolver in primary, the target collection Uri in secondary and the base
            // ContentValues in tertiary. A value of another type in any of these fails the cast
            // before anything is written.
            val resolver = r.primary as ContentResolver
            // Copy the values so the instance held by the caller stays unchanged.
            val contentValues: ContentValues =
                ContentValues(r.tertiary as ContentValues).apply {
                    // Add pending flag on Q+
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android Q and later the row is inserted as pending, so other apps do
                        // not see a partly written file while the bytes are copied.
                        put("is_pending", 1)
                    }
                }

            var uri: Uri? = null
            try {
                // A null insert result is thrown directly as ImageCaptureException. The catches
                // below do not handle it, and because uri stays null, finally skips the update.
                uri = resolver.insert(
                    r.secondary as Uri,
                    contentValues
                ) ?: throw ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_FILE_IO,
                    "Failed to insert a MediaStore URI.",
                    null
                )
                copyFileToUri(file, uri, resolver)
                return uri
            } catch (e: IOException) {
                // IO and permission failures are rewrapped with ERROR_FILE_IO. The message shows a
                // null uri if insert itself threw.
                throw ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_FILE_IO, "Failed to write to MediaStore URI: $uri", e)
            } catch (e: SecurityException) {
                throw ImageCaptureException(androidx.camera.core.ImageCapture.ERROR_FILE_IO, "Failed to write to MediaStore URI: $uri", e)
            } finally {
                // Once a row exists, the pending flag is cleared on every exit, including after a
                // failed copy, so the row is not left pending.
                if (uri != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val updateValues = ContentValues()
                    updateValues.put("is_pending", 0)
                    resolver.update(uri, updateValues, null, null)
                }
            }
        }

        @JvmStatic
        fun toSocketErrorResult(event: SfuErrorEvent): Outcome {
            // An event with an error becomes a Failure built from its message and code. An event
            // without one becomes an UNABLE_TO_PARSE_SOCKET_EVENT request error. In both cases the
            // result is an Ok that wraps a SocketError, not an Err.
            val error = event.error
            val a1: Failure =
                if (error != null) {
                    Failure(error.message, error.code.value, error.code.value, 8)
                } else {
                    ErrorFactory.newRequestError(
                        SocketErrorType.UNABLE_TO_PARSE_SOCKET_EVENT, null, 6
                    )
                }
            return Ok(SocketError(a1, event.details))
        }
    }

    override fun parseSettings(converter: DateConverter, json: JSONObject): RetryPolicy {
        // json is ignored, and each call returns a new default policy.
        return createDefaultRetryPolicy(converter)
    }

    override fun readField(accessor: DateAccessor): Any? {
        // Returns a LocalDate for any accessor that supports EPOCH_DAY and null otherwise, so a
        // value that carries no date can still be queried.
        val field = DateField.EPOCH_DAY
        return if (accessor.isSupported(field)) {
            CalendarDate.ofEpochDay(accessor.getLong(field))
        } else {
            null
        }
    }

    override fun decode(raw: ByteArray): Outcome {
        return try {
            // Decodes the protobuf bytes through the generated adapter, then maps them to the
            // domain event. Error events take the toSocketErrorResult path.
            val socketEvent = SfuEvent.ADAPTER.decode(raw)
            if (socketEvent.error != null) {
                toSocketErrorResult(SfuEventMapper.map(socketEvent) as SfuErrorEvent)
            } else {
                Ok(SocketEvent(SfuEventMapper.map(socketEvent)))
            }
        } catch (e: Exception) {
            // Any exception from decoding or mapping, including a failed cast, becomes an Err with
            // UNABLE_TO_PARSE_SOCKET_EVENT.
            Err(
                ErrorFactory.newRequestError(
                    SocketErrorType.UNABLE_TO_PARSE_SOCKET_EVENT, e, 2
                )
            )
        }
    }

    override fun encode(event: VideoEvent): ImmutableBytes {
        // Only SfuDataRequestEvent is accepted. Any other VideoEvent throws ClassCastException
        // here.
        return (event as SfuDataRequestEvent).sfuRequest.encodeByteString()
    }

    override fun construct(): Any {
        // Returns a new empty deque on each call, so no instance is shared between callers.
        return ArrayDeque<Any>()
    }

    override fun onApplyInsets(view: View, windowInsets: InsetsSnapshot): InsetsSnapshot {
        // Replaces the view's padding with the insets for the type mask passed to getInsets, and
        // returns CONSUMED instead of the incoming snapshot.
        val insets = windowInsets.impl.getInsets(519)
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        return InsetsSnapshot.CONSUMED
    }

    fun setupNotificationChannel(context: Context) {
        try {
            DateConverter.log(0, null, { "setupNotificationChannel() : " }, 7)
            // Channels need API 26. On older versions, or when the channel already exists, the
            // method returns early, so repeated calls add no duplicate channel.
            if (Build.VERSION.SDK_INT < 26 || NotificationUtils.channelExists(
                    context,
                    "moe_default_channel"
                )
            ) {
                return
            }
            val manager = context.getSystemService("notification") as NotificationManager
            // prepare, newChannel and configure run in this order before the channel is registered
            // with the manager.
            ChannelApi.prepare()
            val channel = ChannelApi.newChannel()
            ChannelApi.configure(channel)
            manager.createNotificationChannel(channel)
        } catch (e: Throwable) {
            // Any Throwable, including a missing or wrong-typed system service, is logged and
            // swallowed, so the caller gets no sign of failure.
            DateConverter.log(1, e, { "setupNotificationChannel() : ${e.message}" }, 4)
        }
    }

    fun shouldTrackDataPoint(dataPointString: String): Boolean {
        try {
            val jSONObject = JSONObject(dataPointString)
            // A data point is tracked unless it carries N_I_E with a non-zero value. N_I_E 0 or a
            // missing key gives true, and N_I_E 1 gives false.
            if (jSONObject.has("N_I_E")) {
                return jSONObject.getInt("N_I_E") == 0
            }
            return true
        } catch (e: Throwable) {
            // Malformed JSON or a non-integer N_I_E is logged, and the data point is treated as
            // trackable.
            DateConverter.log(1, e, { "shouldTrackDataPoint() : ${e.message}" }, 4)
            return true
        }
    }

    fun isUniqueIdAllowed(trackedUniqueId: String, uniqueIdRegexList: Set<String>): Boolean {
        // A blank id is rejected before any pattern runs.
        if (trackedUniqueId.isBlank()) {
            DateConverter.log(2, null, { "isUniqueIdAllowed() : tracked unique id is blank" }, 6)
            return false
        }
        try {
            for (regex in uniqueIdRegexList) {
                // A full match against any pattern in the set rejects the id, so the set acts as a
                // deny list.
                if (Pattern.matches(regex, trackedUniqueId)) {
                    return false
                }
            }
        } catch (e: Throwable) {
            // An invalid pattern stops the scan and is logged. The id is then allowed, even if a
            // later pattern would have matched.
            DateConverter.log(1, e, { "isUniqueIdAllowed() : ${e.message}" }, 4)
        }

        return true
    }
}
