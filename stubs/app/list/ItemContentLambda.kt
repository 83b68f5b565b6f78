package app.list

/**
 * Stands in for a lazy list's item content under its renamed name: [content] makes the item at an
 * index from the item itself.
 */
class ItemContentLambda(private val content: (Int, Any?) -> Any?) {
    /** The content of [item], the item at [index]. */
    operator fun invoke(index: Int, item: Any?): Any? = content(index, item)
}
