package uj

/** Plain stand-in for a bundled group key under its obfuscated name. */
class v_2

/** Stands in for a bundled comparator holder under its obfuscated name: [a] orders map entries by their keys. */
object u_2 {
    @JvmField
    val a: Comparator<Map.Entry<*, *>> = Comparator { left, right ->
        @Suppress("UNCHECKED_CAST")
        (left.key as Comparable<Any?>).compareTo(right.key)
    }
}
