package app.callbacks2

/**
 * Stands in for a bundled library's holder of subscribers: [references] lists them, and
 * [onEmpty] runs when the last one has been dropped (CallbackDispatcher, kind 0).
 */
class ActionHolder(val onEmpty: () -> Unit) {
    /** The subscribers held, in the order they came. */
    val references = References()

    /** A list of references that also reads as its own backing [items]. */
    class References : ArrayList<Any?>() {
        /** The references, indexed as the list is. */
        val items: List<Any?> get() = this
    }
}
