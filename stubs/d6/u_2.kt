package d6

/**
 * Stands in for a bundled lambda under its obfuscated name; as Gson's collection creators (kinds
 * 13 and 14) it makes a new empty TreeSet.
 */
class u_2(@JvmField val kind: Int) : l8.n_2 {
    override fun w(): Any = java.util.TreeSet<Any?>()
}
