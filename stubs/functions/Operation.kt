package functions

/** Stands in for a bundled library's work that gives a value under its renamed name. */
fun interface Operation<T> {
    fun invoke(): T
}
