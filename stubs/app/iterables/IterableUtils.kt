/* Stands in for Kotlin's Iterable.asSequence under a renamed name. */
package app.iterables

/** Iterable operations. */
object IterableUtils {
    @JvmStatic
    fun asSequence(iterable: Iterable<*>): Sequence<Any?> = iterable.asSequence()
}
