package Tg

/** Stands in for Kotlin's single-element list under its obfuscated name. */
object r_2 {
    /** A list that holds only [element]. */
    @JvmStatic
    fun h(element: Any?): List<Any?> = listOf(element)
}
