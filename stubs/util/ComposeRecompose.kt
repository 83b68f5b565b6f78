package util

/**
 * Stands in for the compiled string helper of Kotlin data classes that Java callers use under this
 * name: it appends the last field's value and the closing text, then gives the finished string.
 */
object ComposeRecompose {
    @JvmStatic
    fun appendValue(value: Long, suffix: String, builder: StringBuilder): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /** One step of a data class's hash code: adds [value]'s hash to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun mixBoolean(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    /** The same step for a list field: adds [list]'s hash to [hash], then multiplies by [factor]. */
    @JvmStatic
    fun mixList(list: List<*>, hash: Int, factor: Int): Int = (hash + list.hashCode()) * factor
}
