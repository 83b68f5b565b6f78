package B4

/**
 * Stands in for a compiled dispose block of an animated content entry under its obfuscated name
 * (kind 17, over the entry's exit transition): an entry may go once its current and target
 * states are the same.
 */
class a_2(private val kind: Int, private val exit: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(current: Any?, target: Any?): Any? = current == target
}
