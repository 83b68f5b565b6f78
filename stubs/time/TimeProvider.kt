// Stands in for the bundled crash reporter's clock (shrunk).
package time

/** The current time, in milliseconds since the epoch. */
fun interface TimeProvider {
    fun currentTimeMillis(): Long
}
