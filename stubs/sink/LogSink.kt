package sink

import android.util.Log

/**
 * Stands in for the bundled crash reporter's logger under its shrunk name: it writes to the
 * Android log under its own tag.
 */
class LogSink private constructor(private val tag: String) {

    companion object {
        /** The shared logger. */
        @JvmField
        val instance = LogSink("CrashSettings")

        /** Writes [message] at the Android log [priority] through [sink]. */
        @JvmStatic
        fun log(sink: LogSink, message: String, priority: Int) {
            Log.println(priority, sink.tag, message)
        }
    }
}
