package Yi

/**
 * A plain stand-in for a bundled library's value holder under its obfuscated name; nothing in the
 * tree shows what it holds. [e] and [d] are its two readings of [value], which the caller picks
 * between by a code.
 */
class n_2(val value: Any?) {
    fun e(): Any? = value

    fun d(): Any? = value
}
