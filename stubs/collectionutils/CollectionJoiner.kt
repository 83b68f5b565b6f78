package collectionutils

/** Stands in for the bundled Kotlin standard library's list helpers under their renamed name. */
object CollectionJoiner {
    /** The first element of [list]; throws NoSuchElementException when it is empty. */
    @JvmStatic
    fun <T> first(list: List<T>): T = list.first()
}
