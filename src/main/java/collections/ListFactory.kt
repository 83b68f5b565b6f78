package collections

/** Builds read-only lists for callers that hand a single item to a list-taking API. */
object ListFactory {
    /** A one-element list holding [element]. */
    fun <T> of(element: T): List<T> = listOf(element)
}
