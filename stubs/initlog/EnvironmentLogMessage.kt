package initlog

import envhandling.EnvironmentHandler

/**
 * Stands in for the analytics SDK's log lines of the environment check under their renamed name;
 * the text of [kind] is built only when the line is written.
 */
class EnvironmentLogMessage(private val handler: EnvironmentHandler, private val kind: Int) : () -> Any {

    override fun invoke(): Any = "Core_EnvironmentHandler checkEnvironment() : " + when (kind) {
        0 -> "first run, nothing saved"
        1 -> "the environment is unchanged"
        2 -> "the environment changed, clearing data"
        3 -> "data cleared"
        else -> "failed"
    }
}
