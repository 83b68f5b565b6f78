package collections

/**
 * List helpers used while building the chat client.
 */
object CollectionUtils {
    /** An immutable list holding only [element]. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)
}
