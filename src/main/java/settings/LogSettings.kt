package settings

/**
 * The log settings an SDK instance runs with: the highest [level] it writes (1 error .. 5
 * verbose) and whether it writes logs at all.
 */
class LogSettings(val level: Int, private val enabled: Boolean) {

    /** Whether logging is on for the instance. */
    fun isEnabled(): Boolean = enabled
}
