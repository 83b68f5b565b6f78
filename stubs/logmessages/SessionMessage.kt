package logmessages

/**
 * Stands in for the analytics SDK's log lines about a session under their renamed name; kind 10
 * is a new session started. The text is built only when the line is written.
 */
class SessionMessage(private val kind: Int, private val session: Any?) : () -> Any {

    override fun invoke(): Any = when (kind) {
        10 -> "Core_SessionManager startNewSession() : new session: $session"
        else -> "Core_SessionMessage $kind : $session"
    }
}
