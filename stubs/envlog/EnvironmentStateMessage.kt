package envlog

import envhandling.EnvironmentHandler

/**
 * Stands in for the analytics SDK's log lines of the environment state under their renamed name:
 * [kind] 4 the check of [value] (the SDK instance) starting, 5 the saved environment [value].
 */
class EnvironmentStateMessage(
    private val handler: EnvironmentHandler,
    private val kind: Int,
    private val value: Any?,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        4 -> "Core_EnvironmentHandler checkEnvironment() : started"
        else -> "Core_EnvironmentHandler checkEnvironment() : saved environment $value"
    }
}
