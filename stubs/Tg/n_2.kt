package Tg

/**
 * Stands in for Kotlin's set builders under the name the decompiled Java uses: [U] is
 * `setOf(vararg)`.
 */
object n_2 {
    /** An immutable set of [elements], in array order, without duplicates. */
    @JvmStatic
    fun U(elements: Array<out Any?>): Set<Any?> = setOf(*elements)
}
