package common

import android.content.Context
import app.push.InstanceCache
import core.model.serializers.SdkInstance
import util.isSdkEnabled

/**
 * Stands in for the analytics SDK's state checks under their renamed name: whether the SDK is on
 * and whether the user lets it track data.
 */
object SdkChecks {

    /** True when the instance's settings have the SDK on. */
    @JvmStatic
    fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean = context.isSdkEnabled(sdkInstance)

    /** True unless the user opted out of data tracking (kept in the instance's preferences). */
    @JvmStatic
    fun isTrackingAllowed(context: Context, sdkInstance: SdkInstance): Boolean =
        !InstanceCache.getNetworkRepository(context, sdkInstance).localStore.getDataTrackingState().isOptedOut
}
