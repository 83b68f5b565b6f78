package sync

/**
 * Stands in for the analytics SDK's numbered log lines under their renamed name; 27 and 28 are
 * the crash handler's setup.
 */
class CodedMessage(private val code: Int) : () -> Any {

    override fun invoke(): Any = when (code) {
        27 -> "Core_CrashHandler setUpCrashHandler() : "
        28 -> "Core_CrashHandler setUpCrashHandler() : installing the handler"
        else -> "Core_Message : $code"
    }
}
