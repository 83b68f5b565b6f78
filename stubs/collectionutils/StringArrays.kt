package collectionutils

/** Stands in for the bundled Kotlin standard library's array helpers under their renamed name. */
object StringArrays {
    /** Whether [array] holds [element]. */
    @JvmStatic
    fun <T> contains(element: T, array: Array<out T>): Boolean = array.contains(element)
}
