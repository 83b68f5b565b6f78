package logtext

/**
 * Stands in for the analytics SDK's log lines that show one value under their renamed name; kind
 * 10 is the stored remote config text and 11 its JSON. The text is built only when written.
 */
class ValueMessage(private val owner: Any, private val kind: Int, private val value: Any?) : () -> Any {

    override fun invoke(): Any = when (kind) {
        10 -> "Core_RemoteConfigHandler loadConfig() : stored config: $value"
        11 -> "Core_RemoteConfigHandler loadConfig() : config JSON: $value"
        else -> "Core_ValueMessage $kind : $value"
    }
}
