package utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats epoch milliseconds as the local date-time the tracking backend takes
 * ("yyyy-MM-dd HH:mm:ss"). A new formatter per call, since SimpleDateFormat is not thread-safe.
 */
fun formatDateTime(timeMillis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(timeMillis))

/**
 * A missing number reads as 0, as an unset config value does in the stored prefs.
 */
fun Int?.parseInt(): Int = this ?: 0
