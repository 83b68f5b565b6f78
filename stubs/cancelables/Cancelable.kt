package cancelables

/** Stands in for a bundled library's cancelable work: [stop] ends it. */
fun interface Cancelable {
    fun stop()
}
