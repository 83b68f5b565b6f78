package y0

/*
 * Stand-ins for Compose's MutableVector under its obfuscated names: d_2 a vector over the array
 * [d_2.X] of which the first [d_2.Z] slots are used, a_2 a list view whose [a_2.X] is the vector.
 */

/** A growable vector: [X] its slots, [Z] its size. */
class d_2(@JvmField var X: Array<Any?>) {
    @JvmField
    var Z: Int = 0

    /** Whether it holds any element. */
    fun n(): Boolean = Z != 0

    /** Whether it is empty. */
    fun m(): Boolean = Z == 0

    /** Removes and gives the element at [index]. */
    fun q(index: Int): Any? {
        val element = X[index]
        X.copyInto(X, index, index + 1, Z)
        Z--
        X[Z] = null
        return element
    }

    /** Adds [element] at the end, under the name that a bound reference to the vector's add calls. */
    fun c(element: Any?) = b(element)

    /** Adds [element] at the end. */
    fun b(element: Any?) {
        // Compose's MutableVector grows to the larger of size + 1 and double its capacity, and its
        // add returns true; this grows to at least 16 and returns nothing.
        if (Z == X.size) {
            X = X.copyOf(maxOf(16, Z * 2))
        }
        X[Z++] = element
    }
}

/** A list view of the vector [X]. */
class a_2(@JvmField val X: d_2) {
    fun get(index: Int): Any? = X.X[index]
}
