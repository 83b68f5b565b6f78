package transform

/** Stands in for a library's value transform: maps [value] for [owner] to a new value. */
interface ValueTransform {
    fun transform(owner: Any?, value: Any?): Any?
}
