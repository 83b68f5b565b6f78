/*
 * Holds one analytics SDK instance's state: its settings, readable under two names, along with its
 * own task queue, logger and initialisation flag.
 */
package sdk

import com.moengage.core.internal.initialisation.InitConfig
import sdklog.SdkLogger
import sdkstate.StateDefaults

/**
 * One instance of the analytics SDK: its environment, the configuration it was initialised
 * with, its current settings, the thread its work runs on and its logger (info and above).
 */
class SdkCore(
    val environment: EnvironmentFlag,
    val initConfig: InitConfig,
    @Volatile var settings: StateDefaults,
) {
    /** The current settings, under the name the SDK's log writers read them by. */
    var config: StateDefaults
        get() = settings
        set(value) {
            // Both names write the same volatile field, so every thread sees a change at once.
            settings = value
        }

    val taskHandler: TaskHandler = TaskHandler()

    val logger: SdkLogger = SdkLogger("MoEngage_v1", 3)

    /** Set once the initialisation job and its callback have run. */
    @Volatile
    var initialised: Boolean = false
}
