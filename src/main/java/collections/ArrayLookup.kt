package collections

/**
 * Membership test over an array, with the element first so it can back a bound
 * `array::contains` predicate.
 */
object ArrayLookup {
    /** True when [array] holds an element equal to [element]. */
    fun contains(element: Any?, array: Array<Any?>): Boolean = array.contains(element)
}
