package Tg

/** Stands in for Kotlin's collection conversions under their obfuscated names. */
object q_2 {
    /** The elements of [iterable] as a set, in their order. */
    @JvmStatic
    fun z0(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    /** The elements of [collection] as a new mutable list, in their order. */
    @JvmStatic
    fun w0(collection: Collection<*>): ArrayList<Any?> = ArrayList(collection)

    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun Q(list: List<*>): Any? = list.firstOrNull()
}
