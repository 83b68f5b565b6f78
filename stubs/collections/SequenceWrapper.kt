/*
 * Stands in for a renamed, kind-switched sequence of the bundled Kotlin library that wraps another.
 * No file shows what its kinds change, so it gives [source]'s elements as they are.
 */
package collections

/** The sequence of kind [kind] over [source]. */
class SequenceWrapper(@JvmField val kind: Int, private val source: Sequence<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
