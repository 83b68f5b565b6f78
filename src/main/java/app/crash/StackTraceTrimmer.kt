/*
 * Has a single method, so callers can pass a lambda that returns the shortened trace.
 */
package app.crash

/**
 * Shortens a stack trace before it is stored or sent, so very deep traces stay a bounded size.
 */
fun interface StackTraceTrimmer {
    fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement>
}
