// Stands in for the Kotlin collections helper that reads the first item of a list, or null.
package lists

/** The first item of a list, or null when it is empty. */
object Lists {
    @JvmStatic
    fun firstItem(list: List<*>): Any? = list.firstOrNull()
}
