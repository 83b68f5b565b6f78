package l5

/**
 * Stands in for the bundled ethlo ITU library's parse configuration under its obfuscated name:
 * the characters accepted between date and time ([a]) and before the second's fraction ([b]);
 * [e] is the lenient default.
 */
class b_2(@JvmField val a: CharArray, @JvmField val b: CharArray) {
    companion object {
        /** Date and time split by 'T', 't' or a space; fraction after '.'. */
        @JvmField
        val e = b_2(charArrayOf('T', 't', ' '), charArrayOf('.'))
    }
}
