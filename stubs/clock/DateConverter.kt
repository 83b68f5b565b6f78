package clock

/**
 * Stands in for the bundled crash reporter's current-time provider under its shrunk name: the
 * wall clock that a settings parse reads "now" from.
 */
interface DateConverter {
    /** The wall-clock time, in epoch milliseconds. */
    fun currentTimeMillis(): Long
}
