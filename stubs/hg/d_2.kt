package hg

/**
 * Stands in for a bundled Stream Video text holder under its obfuscated name: the [text] a call
 * screen shows.
 */
class d_2(val text: String) {
    override fun toString(): String = text
}
