package messages

/** Stands in for the analytics SDK's fixed log lines under their renamed name; 23 is token tracking being off. */
class FixedLogMessage(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        23 -> "Core_TokenTracking : token tracking or storage is not allowed"
        else -> "Core_Message : $kind"
    }
}
