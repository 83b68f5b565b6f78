package app.rows

/**
 * Stands in for a lazy row's item content under its renamed name: [content] makes the item at an
 * index from the item itself.
 */
class RowContentLambda(private val content: (Int, Any?) -> Any?) {
    /** The content of [item], the item at [index]. */
    operator fun invoke(index: Int, item: Any?): Any? = content(index, item)
}
