package Tg

/** Stands in for Kotlin's collection conversions under their obfuscated names. */
object q_2 {
    /** The elements of [iterable] as a set, in their order. */
    @JvmStatic
    fun z0(iterable: Iterable<*>): Set<Any?> = iterable.toSet()

    /** The elements of [collection] as a new mutable list, in their order. */
    @JvmStatic
    fun w0(collection: Collection<*>): ArrayList<Any?> = ArrayList(collection)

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
}
