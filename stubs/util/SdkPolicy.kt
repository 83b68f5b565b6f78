package util

import sdk.SdkCore

/**
 * Stands in for the analytics SDK's policy check under its renamed name: an instance is blocked
 * while the SDK is off in its settings.
 */
object SdkPolicy {

    /** Whether [sdkInstance] is blocked. */
    fun isBlocked(sdkInstance: SdkCore): Boolean = !sdkInstance.settings.isSdkEnabled
}
