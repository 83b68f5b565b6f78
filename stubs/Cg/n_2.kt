package Cg

/**
 * Stands in for a bundled lazy list's per-index lambda under its shrunk name: with [variant] 2
 * (the only one the tree builds, in app.chat.avatar.MessageListContent) it gives the key of the
 * entry at an index of [items], which [selector] takes from the entry itself.
 */
class n_2(
    private val selector: (Any?) -> Any?,
    @JvmField val variant: Int,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
