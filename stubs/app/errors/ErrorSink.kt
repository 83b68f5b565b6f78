/*
 * Stands in for a bundled library's sink of rejected tasks under its renamed name.
 */
package app.errors

/** Takes an error that a task's executor raised. */
fun interface ErrorSink {
    fun report(error: Throwable)
}

/** An executor's state as a rejection reads it: whether it is [isSaturated]. */
interface ExecutorState {
    val isSaturated: Boolean
}
