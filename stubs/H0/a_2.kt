package H0

/**
 * Stands in for a compiled key block of an animated content entry under its obfuscated name
 * (kind 1): whether a state is the entry's own [entry].
 */
class a_2(private val kind: Int, private val entry: Any?) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = state == entry
}
