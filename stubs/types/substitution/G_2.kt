package types.substitution

/** Plain stand-in for a bundled immutable list under its obfuscated name: the items [a], with [Z] the empty one. */
class G_2(@JvmField val a: List<*>) {
    companion object {
        @JvmField
        val Z = G_2(emptyList<Any?>())
    }
}
