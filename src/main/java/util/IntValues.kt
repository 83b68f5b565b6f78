/*
 * Compares two int-valued codes for equality.
 */
package util

/** Equality of values that are carried as plain ints (key event types and the like). */
object IntValues {
    fun areEqual(first: Int, second: Int): Boolean = first == second
}
