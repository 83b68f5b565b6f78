/*
 * Runnable that turns one log call into a ReportItem in a LogBuffer. Under the buffer's lock, it
 * maps the numeric level to a name, stamps the current time and, when one is given, renders the
 * throwable's stack trace. It then appends the item, counts it and flushes the buffer when the
 * count reaches 30.
 */
package sdk.logging

import app.debugger.logging.LogData
import app.debugger.logging.ReportHeader
import app.debugger.logging.ReportItem
import utils.DateUtils
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.util.Date

internal class LogTask(val logger: LogBuffer, val level: Int, val tag: String, val logData: List<LogData>, val throwable: Throwable?) : Runnable {
    override fun run() {
        // The buffer's lock keeps the append, count and flush steps of different tasks from
        // interleaving.
        synchronized(logger.lock) {
            try {
                if (tag.isNotBlank()) {
                    val list = logger.logs
                    // A level missing from namesByLevel is reported as verbose.
                    val level = LogLevels.namesByLevel[level] ?: "verbose"
                    val time = DateUtils.format(Date().apply { time = System.currentTimeMillis() })
                    var throwableString = ""
                    if (throwable != null) {
                        var value: Throwable? = throwable
                        var ignoreStack = false
                        // Walks the cause chain; if any link is an UnknownHostException, the stack
                        // trace is left out and throwableString stays empty.
                        while (value != null) {
                            if (value is UnknownHostException) {
                                ignoreStack = true
                                break
                            }
                            value = value.cause
                        }
                        if (!ignoreStack) {
                            throwableString = StringWriter().also { sw ->
                                PrintWriter(sw).apply {
                                    throwable.printStackTrace(this)
                                    flush()
                                }
                            }.toString()
                        }
                    }
                    list.add(ReportItem(level, time, ReportHeader(tag, throwableString, logData)))
                    logger.pendingCount++
                    if (logger.pendingCount == 30) {
                        // Triggers on exactly the 30th item since the last flush, because flush
                        // resets the count to 0.
                        logger.flush()
                    }
                }
            } catch (_: Throwable) {
                //ignore
            }
        }

    }
}
