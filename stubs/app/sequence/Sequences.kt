/* Stands in for Kotlin's transforming sequence (source and transform kept apart) under renamed names. */
package app.sequence

/** [source] mapped through [transform], element by element as it is iterated. */
class MappedSequence(val source: Sequence<Any?>, val transform: (Any?) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.map(transform).iterator()
}

/** Sequence operations. */
object Sequences {
    @JvmStatic
    fun map(source: Sequence<Any?>, transform: (Any?) -> Any?): MappedSequence = MappedSequence(source, transform)
}
