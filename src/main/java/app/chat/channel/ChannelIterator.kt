/*
 * Removes duplicate channel ids up front, then iterates the resulting set.
 */
package app.chat.channel

/**
 * The channel ids ("type:id") that a sync walks, each once, in the order they were first given.
 */
class ChannelIterator(cids: Iterable<String>) : Iterator<String> {
    /**
     * Copied at construction: ["a:1", "b:2", "a:1"] yields a:1 then b:2, and later changes to the
     * source are not seen.
     */
    private val cids = cids.toCollection(LinkedHashSet()).iterator()

    override fun hasNext(): Boolean = cids.hasNext()

    override fun next(): String = cids.next()
}
