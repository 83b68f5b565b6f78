package fa

/** Stands in for one of Gson's collection creators under its obfuscated name: it makes a new empty ArrayDeque. */
class s_2 : l8.n_2 {
    override fun w(): Any = java.util.ArrayDeque<Any?>()
}
