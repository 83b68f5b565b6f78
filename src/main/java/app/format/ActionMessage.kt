/*
 * Builds a log message lazily, when the logger invokes it.
 */
package app.format

/**
 * A log message about the push action [name], picked by [kind], built only when the line is
 * written. [source] is the object that logs it.
 */
class ActionMessage(val source: Any, private val kind: Int, private val name: String) : () -> String {
    override fun invoke(): String {
        // Only kind 9 yields text; every other kind gives an empty string.
        return when (kind) {
            9 -> "parseAction() : Action \"$name\" is not supported."
            else -> ""
        }
    }
}
