package clock

/**
 * Stands in for the bundled crash reporter's current-time provider under its shrunk name: the
 * wall clock that a settings parse reads "now" from.
 */
interface DateConverter {
    /** The wall-clock time, in epoch milliseconds. */
    fun currentTimeMillis(): Long

    companion object {
        /**
         * The analytics SDK's log entry, which the merged class this name stood for also held:
         * writes [message] at [level] through diagnostics.Logging.
         */
        @JvmStatic
        fun log(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
            diagnostics.Logging.print(level, throwable, message, defaults)
        }
    }
}
