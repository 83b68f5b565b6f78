/*
 * Adds array elements one at a time to a collection and reports whether any of the adds changed
 * it.
 */
package collections

/**
 * Adds array elements to a collection.
 */
object CollectionAdder {
    /** Adds every element of [elements] to [collection]; true when the collection changed. */
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, elements: Array<out T>): Boolean {
        var changed = false
        for (element in elements) {
            // Every element is added, even after a change has been seen. For example, adding [a,
            // a] to an empty set returns true, although the second add returns false.
            if (collection.add(element)) changed = true
        }
        return changed
    }
}
