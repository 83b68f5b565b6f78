/* Plain stand-in for a renamed string builder helper (DispatchLambda kind 14). */
package app.strings

/** String building in one call. */
object TextUtils {
    /** [builder] with [value] and [suffix] appended, as a string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: Char): String =
        builder.append(value).append(suffix).toString()
}
