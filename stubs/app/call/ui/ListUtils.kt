/*
 * Stands in for the analytics SDK's instance state check under its renamed name.
 */
package app.call.ui

import core.model.serializers.SdkInstance

/** Checks on an SDK instance's state. */
object ListUtils {
    /** True when [sdkInstance] has the SDK turned off, so nothing is registered for it. */
    @JvmStatic
    fun isDisabled(sdkInstance: SdkInstance): Boolean = !sdkInstance.settings.isSdkEnabled
}
