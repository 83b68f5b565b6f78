package instances

import android.content.Context
import app.push.InstanceCache
import evaluation.AppStatusEvaluator
import sdk.SdkCore

/**
 * Stands in for the analytics SDK's core controller of one instance under its renamed name: its
 * evaluator of app status and attributes, and the applying of the sync settings, which pushes the
 * stored settings to the instance's sync handler (InstanceCache.getTaskManager).
 */
class CoreController(val sdkHandle: SdkCore) {

    /** The instance's evaluator of app status and attributes. */
    val evaluator: AppStatusEvaluator = AppStatusEvaluator(sdkHandle)

    /** Applies the sync settings ([syncIntervalSeconds] between syncs) to the sync handler. */
    fun applySyncSettings(context: Context, syncIntervalSeconds: Long) {
        InstanceCache.getTaskManager(sdkHandle).updateConfig(context, false)
    }
}
