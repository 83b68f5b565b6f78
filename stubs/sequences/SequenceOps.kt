/*
 * Stands in for the bundled Kotlin sequence operations (SequencesKt) under their renamed names, with
 * the filtering sequence: each hands on to the served kotlin.sequences.
 */
package sequences

object SequenceOps {
    /** [source] with each element mapped through [transform], lazily. */
    @JvmStatic
    fun map(source: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = source.map(transform)

    /** The elements of [source], in order. */
    @JvmStatic
    fun toList(source: Sequence<Any?>): List<Any?> = source.toList()
}

/** The elements of [source] for which [predicate] gives [sendWhen], lazily. */
class FilteringSeq(
    private val source: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: (Any?) -> Any?,
) : Sequence<Any?> {
    /**
     * A predicate result that is not a Boolean drops the element, whereas Kotlin's own filter
     * predicates can only return Boolean.
     */
    override fun iterator(): Iterator<Any?> = source.filter { predicate(it) == sendWhen }.iterator()
}
