package Tg

/** Stands in for Kotlin's single-element list under its obfuscated name. */
object r_2 {
    /** A list that holds only [element]. */
    @JvmStatic
    fun h(element: Any?): List<Any?> = listOf(element)

    /**
     * Two participant lists merged into one: [first], then those of [second] not in it; with
     * [withState], [state] leads the list unless it is in one of them already.
     */
    @JvmStatic
    fun i(state: Any?, first: List<*>, second: List<*>, withState: Boolean): List<Any?> {
        val merged = LinkedHashSet<Any?>(first)
        merged.addAll(second)
        return if (withState && state !in merged) listOf(state) + merged else merged.toList()
    }

    /** Fails an indexed loop whose index ran past Int.MAX_VALUE (Kotlin's throwIndexOverflow). */
    @JvmStatic
    fun q(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
