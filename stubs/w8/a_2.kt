package w8

/** Stands in for one of Gson's collection creators under its obfuscated name: it makes a new empty ConcurrentSkipListMap. */
class a_2 : l8.n_2 {
    override fun w(): Any = java.util.concurrent.ConcurrentSkipListMap<Any?,Any?>()
}
