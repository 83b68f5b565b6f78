package x1

/**
 * Stands in for the equality of Compose's Int-backed value classes (KeyboardType and the like)
 * under its obfuscated holder: [a] tells whether two unboxed values are the same.
 */
object o_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
