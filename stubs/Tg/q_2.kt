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

    /** The last element of [list]; it must not be empty. */
    @JvmStatic
    fun Y(list: List<*>): Any? = list.last()

    /** The largest of [iterable]'s comparable elements, or null when it is empty. */
    @JvmStatic
    fun a0(iterable: Iterable<*>): Comparable<Any?>? = (iterable as Iterable<Comparable<Any?>>).maxOrNull()

    /** The elements of [iterable] as a list, in their order. */
    @JvmStatic
    fun v0(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** The elements of [first] followed by those of [second]. */
    @JvmStatic
    fun h0(first: Collection<*>, second: Iterable<*>): List<Any?> = (first as Collection<Any?>) + (second as Iterable<Any?>)

    /**
     * Joins the elements of [iterable] into [buffer] with [separator] between them, as joinTo does;
     * [transform] writes each element ([defaults] marks the defaulted arguments).
     */
    @JvmStatic
    fun V(
        iterable: Iterable<*>,
        buffer: StringBuilder,
        separator: String,
        prefix: String?,
        postfix: String?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int
    ): StringBuilder = iterable.joinTo(buffer, separator, prefix ?: "", postfix ?: "", transform = transform)

    /** The elements of [iterable] without repeats, in the order they first come. */
    @JvmStatic
    fun <T> j0(iterable: Iterable<T>): List<T> = iterable.distinct()
}
