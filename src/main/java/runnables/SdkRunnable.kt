package runnables

import android.content.Context
import com.moengage.core.MoEngage
import sdk.SdkCore

/**
 * The analytics SDK's INITIALISATION job for [instance], run on the instance's task thread:
 * it stores the app id and environment the instance was started with in the SDK's preferences
 * of that app id. [kind] tells which start-up step this is.
 */
class SdkRunnable(
    val instance: SdkCore,
    val initialiser: MoEngage,
    val context: Context,
    val kind: Int,
) : Runnable {
    override fun run() {
        val appId = instance.initConfig.appId
        context.getSharedPreferences("moengage_$appId", Context.MODE_PRIVATE)
            .edit()
            .putString("app_id", appId)
            .putBoolean("test_environment", instance.environment.isTestEnvironment)
            .apply()
    }
}
