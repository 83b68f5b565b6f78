package events

/**
 * Stands in for the analytics SDK's log lines of its session and event dispatch under their
 * renamed name; the text is built only when the line is written. Kind 3 is a dispatched session
 * change, kind 20 an app open being tracked; [data] follows the text.
 */
class EventLogMessage(private val owner: Any, private val kind: Int, private val data: Any?) : () -> Any {

    override fun invoke(): Any = when (kind) {
        3 -> "Core_EventHandler dispatch() : session changed: $data"
        20 -> "Core_SessionManager trackAppOpen() : launch: $data"
        else -> "Core_EventLogMessage $kind : $data"
    }
}
