/*
 * Writes SDK log lines to registered writers and to the platform log, with a shared error-only
 * logger as the fallback. Every entry point funnels into write. write first offers the line to
 * each adapter through the adapter's own level check, then prints it to the platform log when the
 * level passes maxLevel. Messages are lambdas, so their text is built only when something takes
 * the line.
 */
package sdklog

import android.util.Log
import sdk.logging.LogWriter
import java.util.Collections

/**
 * Logger of the analytics SDK. Levels run from 1 (error) to 5 (verbose); a line is written when
 * its level is at or below [maxLevel]. [sink] is the SDK-wide logger used before an instance
 * has its own.
 */
class SdkLogger(val tag: String, val maxLevel: Int) {

    /**
     * Further writers of this logger's lines (the instance log writer the SDK debugger adds);
     * each is handed a line at the levels it takes, whatever [maxLevel] is.
     */
    val adapters: HashSet<LogWriter> = LinkedHashSet()

    /**
     * The message lambda runs once for each writer that takes the level, and once more for the
     * platform log.
     */
    fun write(level: Int, throwable: Throwable?, message: () -> Any) {
        // Iteration holds the set's lock, so code that changes adapters should take the same lock.
        synchronized(adapters) {
            for (adapter in adapters) {
                if (adapter.isLoggable(level)) {
                    adapter.log(level, tag, message().toString(), emptyList(), throwable)
                }
            }
        }
        // Example: the sink has maxLevel 1, so a level-2 warning reaches writers but not the
        // platform log.
        if (level > maxLevel) return
        // Levels other than 1 to 4 map to verbose, including 0 and anything above 5.
        val priority = when (level) {
            1 -> Log.ERROR
            2 -> Log.WARN
            3 -> Log.INFO
            4 -> Log.DEBUG
            else -> Log.VERBOSE
        }
        val text = message().toString()
        // A throwable's stack trace follows the text on a new line within the same entry.
        Log.println(priority, tag, if (throwable == null) text else text + "\n" + Log.getStackTraceString(throwable))
    }

    companion object {
        /** The SDK-wide logger: errors only. */
        @JvmField
        val sink: SdkLogger = SdkLogger("MoEngage_v1", 1)

        /** The SDK-wide logger as the registry of its writers ([adapters]). */
        @JvmStatic
        val registry: SdkLogger
            get() = sink

        /** The SDK-wide logger as the printer of messages that belong to no instance. */
        @JvmStatic
        val printer: SdkLogger
            get() = sink

        /**
         * Writes [message] through [logger] at [level]. Bit 2 of [defaults] leaves out
         * [throwable] and bit 4 [data], which is appended to the message otherwise.
         */
        @JvmStatic
        fun log(logger: SdkLogger, level: Int, throwable: Throwable?, data: Any?, message: () -> Any, defaults: Int) {
            // Example: defaults 6 drops both the throwable and the data; defaults 0 keeps both,
            // writing the message, a space, then the data.
            val error = if (defaults and 2 != 0) null else throwable
            val extra = if (defaults and 4 != 0) null else data
            logger.write(level, error) { if (extra == null) message() else "${message()} $extra" }
        }

        /** Writes [message] through [sink] at [level], with [throwable] when there is one. */
        @JvmStatic
        fun print(level: Int = 5, throwable: Throwable? = null, message: () -> Any) {
            sink.write(level, throwable, message)
        }

        /** [log] under the name the session manager (moengage.session.StorageHelper) calls. */
        @JvmStatic
        fun print(logger: SdkLogger, level: Int, throwable: Throwable?, data: Any?, message: () -> Any, defaults: Int) =
            log(logger, level, throwable, data, message, defaults)
    }

    /** Writes [message] at [level], verbose (5) unless given, with [throwable] when there is one. */
    fun log(level: Int = 5, throwable: Throwable? = null, message: () -> Any) {
        write(level, throwable, message)
    }

    /** Writes [message] at [level], with the data of [logData] after it when there is one. */
    fun log(level: Int = 5, throwable: Throwable? = null, logData: (() -> Any?)?, message: () -> Any) {
        write(level, throwable) { if (logData == null) message() else "${message()} ${logData()}" }
    }
}
