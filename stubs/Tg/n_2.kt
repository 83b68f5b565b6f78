package Tg

/**
 * Stands in for Kotlin's collection builders under the name the decompiled Java uses: [U] is
 * `setOf(vararg)`, [B] is `arrayListOf(vararg)`.
 */
object n_2 {
    /** An immutable set of [elements], in array order, without duplicates. */
    @JvmStatic
    fun U(elements: Array<out Any?>): Set<Any?> = setOf(*elements)

    /** A mutable list of [elements], in array order (`arrayListOf(vararg)`). */
    @JvmStatic
    fun B(elements: Array<out Any?>): ArrayList<Any?> = arrayListOf(*elements)
}
