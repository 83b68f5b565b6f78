package collections

/** Stands in for Kotlin's collection-size helper under the shrunk name the decompiled code uses. */
object CollectionUtils2 {
    /** The size of [iterable] when it is a Collection, else [default]. */
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
