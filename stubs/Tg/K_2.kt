package Tg

/** Stands in for Kotlin's set helpers under their obfuscated names. */
object K_2 {
    /** The elements of [set] that are not in [other], in their order. */
    @JvmStatic
    fun g(set: Set<*>, other: Iterable<*>): Set<Any?> = (set as Set<Any?>) - (other as Iterable<Any?>).toSet()

    /** A mutable set of [elements], in their order. */
    @JvmStatic
    fun h(elements: Array<out Any?>): MutableSet<Any?> = linkedSetOf(*elements)
}
