/*
 * Stands in for a bundled library's one-value listener under its renamed name.
 */
package app.observers

/** Takes one value. */
fun interface ValueListener {
    /** Called with the [value]. */
    fun onValue(value: Any?)
}
