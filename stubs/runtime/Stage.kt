package runtime

/** Stands in for a bundled library's stage: takes each value that is emitted into it. */
fun interface Stage {
    fun emit(value: Any?)
}
