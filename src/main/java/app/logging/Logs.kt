/*
 * Gives out one shared logger, whose debug lines go to LogPrinter at level 4 with no throwable.
 */
package app.logging

/**
 * The app's tagged logger: its lines go to logcat through [LogPrinter], each message built only
 * when it is written.
 */
class Logs private constructor() {
    /** Writes [message] at debug level. */
    fun d(message: () -> String) = LogPrinter.print(4, null, message, 2)

    /**
     * Created once when the companion loads, so instance() always returns this same object.
     */
    companion object {
        private val logs = Logs()

        /** The app's logger. */
        @JvmStatic
        fun instance(): Logs = logs
    }
}
