package collections

/**
 * Picks elements out of lists.
 */
object CollectionJoiner {
    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = if (list.isEmpty()) null else list[0]

    /** A read-only copy of [list], so later changes to [list] don't show through. */
    @JvmStatic
    fun <T> wrap(list: List<T>): List<T> = list.toList()
}
