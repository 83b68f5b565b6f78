package transition

/** Stands in for a bundled library's value provider: gives its current value on each call. */
fun interface ValueProvider {
    fun invoke(): Any?
}
