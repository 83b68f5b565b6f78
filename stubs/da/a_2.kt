package da

/**
 * Stands in for a bundled lambda under its obfuscated name; as Gson's collection creators (kinds
 * 13 and 14) it makes a new empty LinkedHashSet.
 */
class a_2(@JvmField val kind: Int) : l8.n_2 {
    override fun w(): Any = java.util.LinkedHashSet<Any?>()
}
