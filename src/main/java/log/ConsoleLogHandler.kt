/*
 * A LogHandler that drops lines below a numeric threshold and writes the rest to logcat.
 */
package log

import android.util.Log

/**
 * Writes log lines at [minPriority] or above to the platform log, with the throwable's stack
 * trace appended.
 */
class ConsoleLogHandler(val minPriority: Int) : LogHandler {
    override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // With minPriority 4, a line at priority 3 returns here.
        if (priority < minPriority) return
        // The full stack trace goes on a new line after the message.
        val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
        Log.println(priority, tag, text)
    }
}
