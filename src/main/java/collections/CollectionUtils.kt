package collections

/**
 * List helpers used while building the chat client and by the input query filter.
 */
object CollectionUtils {
    /** An immutable list holding only [element]. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

    /** The elements of [items] as a lazy sequence, in order. */
    @JvmStatic
    fun asSequence(items: Iterable<*>): Sequence<Any?> = items.asSequence()
}
