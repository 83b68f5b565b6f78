package lists

/** Kotlin's removeAll by predicate, under its renamed name. */
object ListFunctions {
    fun removeMatching(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}
