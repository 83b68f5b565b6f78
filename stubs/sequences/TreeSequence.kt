package sequences

/**
 * Stands in for the Kotlin standard library's sequence builder under its renamed name: the
 * sequence that starts at [seed] and takes [next] of each item until it gives null.
 */
object TreeSequence {
    /** The items from [seed] on, each the [next] of the one before. */
    fun <T : Any> ancestorsOf(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
