package progress

/** Stands in for a bundled library's progress source: gives its current value. */
fun interface FloatProvider {
    fun current(): Any
}
