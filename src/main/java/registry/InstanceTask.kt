/*
 * Stores the current epoch-millisecond time as the instance's last app start.
 */
package registry

import android.content.Context
import sdk.SdkCore

/**
 * Start-of-app work of one analytics SDK instance: records when the app process started in the
 * instance's preferences. [kind] tells which start-up step this is.
 */
class InstanceTask(val instance: SdkCore, val kind: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // The file name carries the instance's app id, so each instance keeps its own value; apply
        // writes to disk in the background.
        context.getSharedPreferences("moengage_${instance.initConfig.appId}", Context.MODE_PRIVATE)
            .edit()
            .putLong("last_app_start", System.currentTimeMillis())
            .apply()
    }
}
