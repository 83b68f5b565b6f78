package text

/** Stands in for Kotlin's string helpers under their renamed name; they hand on to them. */
object PageDetail {
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean = text.endsWith(suffix, ignoreCase)
}
