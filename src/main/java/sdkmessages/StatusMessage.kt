/*
 * Builds an SDK instance's start-up status line lazily, as a lambda that a logger calls.
 */
package sdkmessages

import com.moengage.core.MoEngage
import sdk.SdkCore

/**
 * Log line with the start-up status of [instance]: its app id, environment and settings.
 * [kind] tells which start-up step logs it.
 */
class StatusMessage(
    val initialiser: MoEngage,
    val kind: Int,
    val instance: SdkCore,
) : () -> Any {
    /**
     * Settings are read at call time, so the line shows whatever settings are current then.
     */
    override fun invoke(): Any =
        "Core_MoEngage initialise() : app id ${instance.initConfig.appId}, " +
            "test environment ${instance.environment.isTestEnvironment}, " +
            "sdk enabled ${instance.settings.isSdkEnabled}, sync interval ${instance.settings.syncIntervalSeconds}s"
}
