package Tg

/** Stands in for Kotlin's collection helpers under their obfuscated names. */
object s_2 {
    /** The size of [iterable] when it is a collection, else [default]. */
    @JvmStatic
    fun t(iterable: Iterable<*>, default: Int): Int = (iterable as? Collection<*>)?.size ?: default
}
