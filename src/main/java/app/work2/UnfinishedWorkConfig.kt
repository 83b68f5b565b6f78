/*
 * Holds a log tag and a one-hour interval, 3,600,000 milliseconds.
 */
package app.work2

import app.worker.LogTags
import java.util.concurrent.TimeUnit

object UnfinishedWorkConfig {
    val TAG: String = LogTags.tagWithPrefix("UnfinishedWorkListener")
    val INTERVAL_MILLIS: Long = TimeUnit.HOURS.toMillis(1)
}
