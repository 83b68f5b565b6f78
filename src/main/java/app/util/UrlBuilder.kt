/*
 * Concatenates parts with no separator, so callers must supply any slashes themselves.
 */
package app.util

/** Builds route URLs for the navigation builders from their parts, in order. */
object UrlBuilder {
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("")
}
