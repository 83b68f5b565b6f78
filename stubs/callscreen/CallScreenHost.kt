package callscreen

/**
 * Stands in for a merged message lambda under its renamed name: the analytics SDK's lazy log line,
 * built only when the line is written. Kind 11 is the failure of an event's attribute transform.
 */
class CallScreenHost(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        11 -> "Core_EventUtils transformEventAttributes() : "
        else -> "Core_EventUtils : "
    }
}
