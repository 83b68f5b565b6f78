package E1

/** Compose's IntSize under its obfuscated name: [a] is the packed size. */
class j_2(@JvmField val a: Long) {
    companion object {
        /** Whether the packed sizes [first] and [second] are equal. */
        @JvmStatic
        fun a(first: Long, second: Long): Boolean = first == second
    }
}
