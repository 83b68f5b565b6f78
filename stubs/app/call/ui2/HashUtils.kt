package app.call.ui2

/**
 * Stands in for the bundled hashing helper (Guava's `Hashing.smearedHash`) that the compact hash
 * table code in this package calls: spreads a key's hash code over all bits, so that masking it
 * to a small table still tells keys apart.
 */
internal object HashUtils {
    fun smearedHash(key: Any?): Int =
        0x1b873593 * Integer.rotateLeft((key?.hashCode() ?: 0) * -0x3361d2af, 15)
}

/**
 * Stands in for the bundled null-safe equality helper (Guava's `Objects.equal`) that the compact
 * hash table code in this package calls.
 */
internal object ObjectUtils {
    fun equal(a: Any?, b: Any?): Boolean = a == b
}
