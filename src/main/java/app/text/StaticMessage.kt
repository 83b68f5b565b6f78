/*
 * Defers building a log line's text until the logger invokes it, and picks the text by kind.
 */
package app.text

/**
 * A fixed log message, picked by [kind], built only when the line is written.
 */
class StaticMessage(private val kind: Int) : () -> String {
    override fun invoke(): String {
        return when (kind) {
            17 -> "parseAction() : Could not read the key-value pairs of a navigate action."
            else -> ""
        }
    }
}
