package j1

/**
 * A plain stand-in for a bundled library's holder of a shared comparison under its obfuscated
 * name: [Y] compares two comparable values in their natural order.
 */
object D_2 {
    @JvmField
    val Y: (Any?, Any?) -> Any? = { a, b ->
        @Suppress("UNCHECKED_CAST")
        compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
    }
}
