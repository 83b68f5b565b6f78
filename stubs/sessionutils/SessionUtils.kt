package sessionutils

import app.call.ui.TimestampFormatter
import app.session.analytics.UserSession
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Stands in for the analytics SDK's session helpers under their renamed name. A session that has
 * just started without a source may still take the source of the launch that follows it.
 */
object SessionUtils {

    /**
     * True when [session] has no source yet and started at most 3 seconds before
     * [currentTimeMillis]; its start time is the ISO-8601 UTC text the session manager writes.
     */
    @JvmStatic
    fun canUpdateSource(session: UserSession?, currentTimeMillis: Long): Boolean {
        if (session == null || !TimestampFormatter.isTrafficSourceEmpty(session.source)) {
            return false
        }
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        val startTime = format.parse(session.startTime)?.time ?: return false
        return (currentTimeMillis - startTime) / 1000 <= 3L
    }
}
