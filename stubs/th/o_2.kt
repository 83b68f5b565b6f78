package th

/**
 * A plain stand-in for the bundled library's converter under its obfuscated name: [g] builds the
 * native-side value for a key that has no entry in the lookup map.
 */
object o_2 {
    fun g(value: Any?): p_2 = p_2(value)
}
