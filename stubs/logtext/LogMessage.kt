package logtext

/**
 * Stands in for the analytics SDK's fixed log lines under their renamed name; kind 7 is a stored
 * session that could not be read back. The text is built only when the line is written.
 */
class LogMessage(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        7 -> "Core_SessionManager : stored user session could not be read"
        else -> "Core_LogMessage $kind"
    }
}
