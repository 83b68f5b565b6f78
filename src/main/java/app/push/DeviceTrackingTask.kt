/*
 * Runs one of two background jobs for a PushNotificationHandler's SDK instance, chosen by which
 * constructor built the task. Mode 0 clears the network repository's data and then the storage
 * helper, and it catches and logs any Throwable. Mode 1 turns Android ID tracking off in
 * preferences, but only after both FeatureChecks pass.
 */
package app.push

import android.content.Context
import app.chat.compose2.MessageSupplier
import app.call.ui.t5_2 as FeatureChecks
import app.cleanup.CleanupMessage
import app.storage.StorageProvider
import N8.d_2 as PushNotificationHandler
import org.json.JSONObject

class DeviceTrackingTask : Runnable {
    // Chosen by the constructor that was used
    val mode: Int
    val instance: PushNotificationHandler
    val context: Context

    /**
     * Parameter order picks the mode: handler first gives 0, context first gives 1.
     */
    constructor(instance: PushNotificationHandler, context: Context) {
        mode = 0
        this.instance = instance
        this.context = context
    }

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    val sdkInstance = instance.sdkInstance
                    sdkInstance.logger.log(0, null, null, ComplianceLogSupplier(instance, 1))
                    // Repository data is cleared before the storage helper. Both steps share one
                    // try, so a failure in the first skips the second and is logged.
                    InstanceCache.getNetworkRepository(context, sdkInstance).clearData()
                    val helper = InstanceCache.getStorageHelper(context, sdkInstance)
                    helper.sdkInstance.logger.log(0, null, null, CleanupMessage(helper, 17))
                    helper.clear()
                } catch (e: Throwable) {
                    instance.sdkInstance.logger.log(1, e, null, ComplianceLogSupplier(instance, 2))
                }
            }
            else -> {
                val sdkInstance = instance.sdkInstance
                // If either check fails, the task logs and returns without writing preferences.
                if (!FeatureChecks.u(context, sdkInstance) || !FeatureChecks.w(context, sdkInstance)) {
                    sdkInstance.logger.log(0, null, null, MessageSupplier(23))
                    return
                }
                val preferences = (InstanceCache.getNetworkRepository(context, sdkInstance).local.provider as StorageProvider).preferences
                // The stored value is the JSON text {"isAndroidIdTrackingEnabled":false} under the
                // key device_identifier_tracking_preference.
                preferences.putString("device_identifier_tracking_preference", JSONObject().put("isAndroidIdTrackingEnabled", false).toString())
            }
        }
    }

    constructor(context: Context, instance: PushNotificationHandler) {
        mode = 1
        this.context = context
        this.instance = instance
    }
}
