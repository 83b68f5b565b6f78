package Tg

/** Stands in for Kotlin's map helpers under their obfuscated names. */
object F_2 {
    /** [map] without [key]. */
    @JvmStatic
    fun j(key: Any?, map: Map<*, *>): Map<Any?, Any?> = (map as Map<Any?, Any?>) - key

    /** A hash map capacity that holds [expectedSize] entries without growing. */
    @JvmStatic
    fun g(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    /** [first] with the entries of [second] added, replacing equal keys. */
    @JvmStatic
    fun n(first: Map<*, *>, second: Map<*, *>): Map<Any?, Any?> = (first as Map<Any?, Any?>) + (second as Map<Any?, Any?>)

    /** [map] without the entries of [keys]. */
    @JvmStatic
    fun k(map: Map<*, *>, keys: Set<*>): Map<Any?, Any?> = (map as Map<Any?, Any?>) - keys

    /** A map of [pairs], in their order; a later equal key replaces an earlier one. */
    @JvmStatic
    fun i(pairs: Array<Pair<Any?, Any?>>): Map<Any?, Any?> = mapOf(*pairs)

    /** A map of [pairs] of any key and value types, in their order. */
    @JvmStatic
    @JvmName("iPairs")
    fun i(pairs: Array<out Pair<*, *>>): Map<Any?, Any?> = (pairs as Array<out Pair<Any?, Any?>>).toMap()

    /** A mutable copy of [map], in its order. */
    @JvmStatic
    fun t(map: Map<*, *>): MutableMap<String, Any> = LinkedHashMap(map as Map<String, Any>)
}
