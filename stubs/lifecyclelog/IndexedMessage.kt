package lifecyclelog

/** Stands in for the analytics SDK's numbered log lines under their renamed name; 21 is a failed log level update. */
class IndexedMessage(private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        21 -> "Core_LogLevel updateLogLevel() : "
        else -> "Core_Message : $kind"
    }
}
