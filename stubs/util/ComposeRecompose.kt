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
}
