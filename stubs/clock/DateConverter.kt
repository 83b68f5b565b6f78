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
         * hands on to the first commit's app.helper.DateConverter.log.
         */
        @JvmStatic
        fun log(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
            app.helper.DateConverter.log(level, throwable, message, defaults)
        }
    }
}
