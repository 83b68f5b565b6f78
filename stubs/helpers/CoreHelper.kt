package helpers

import android.content.Context
import diagnostics.Logging
import sdk.SdkCore
import sdkstate.StateDefaults

/**
 * Stands in for the analytics SDK's core helper under its renamed name. An instance loads the
 * remote config an SDK instance runs with: the settings it holds (the start-up settings until the
 * server sends its own). The static [log] writes through the SDK-wide logger. [kind] is the
 * caller's variant tag.
 */
class CoreHelper(private val kind: Int) {

    /** The remote config of [sdkInstance]: the settings the instance holds. */
    fun loadRemoteConfig(context: Context, sdkInstance: SdkCore): StateDefaults = sdkInstance.config

    companion object {
        /** Writes [message] at [level] with [throwable] through the SDK-wide logger. */
        @JvmStatic
        fun log(level: Int, throwable: Throwable?, message: () -> Any, defaults: Int) {
            Logging.print(level, throwable, message, defaults)
        }
    }
}
