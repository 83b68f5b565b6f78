package N6

/** Stands in for one of Gson's collection creators under its obfuscated name: it makes a new empty TreeMap. */
class e_2 : l8.n_2 {
    override fun w(): Any = java.util.TreeMap<Any?,Any?>()
}
