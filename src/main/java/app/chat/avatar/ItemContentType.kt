/*
 * Gives every entry of the lazy list the same content type, so any entry's composition may be
 * reused for any other.
 */
package app.chat.avatar

/**
 * The content type of each entry of the message list's [items]: every entry is of one type (null),
 * as a list with no content types gives; the entry is still read, so an index outside [items]
 * throws as it does for the key and the content. [variant] is the only one built (0);
 * overloadMarker only tells this constructor apart.
 */
class ItemContentType(
    @JvmField val items: List<*>,
    @JvmField val variant: Int,
    @Suppress("UNUSED_PARAMETER") overloadMarker: Boolean,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Read only for its bounds check; the value is unused.
        items[index]
        return null
    }
}
