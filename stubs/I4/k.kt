package I4

/** A plain stand-in, under its obfuscated name, for a handler that [b] takes one item. */
fun interface k {
    fun b(item: Any?)
}
