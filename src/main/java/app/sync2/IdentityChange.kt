/*
 * Two top-level helpers that queue work for one SDK instance after the user's identity changes.
 * One tracks a device-attribute event, and the other asks the instance's task manager to send
 * interaction data.
 */
package app.sync2

import android.content.Context
import android.os.Build
import app.push.InstanceCache
import core.model.serializers.SdkInstance
import events.EventParams
import tasks.TrackEventTask

/**
 * Tracks the device's attributes again (model and Android version), so the platform ties the
 * device to the user just identified.
 */
fun updateDeviceAttributes(context: Context, sdkInstance: SdkInstance) {
    // Each addAttribute call takes the value first and the name second, so Build.MODEL is stored
    // under "model" and SDK_INT under "os_version".
    val params = EventParams(1, false)
        .addAttribute(Build.MODEL, "model")
        .addAttribute(Build.VERSION.SDK_INT, "os_version")
    // The task is only submitted here. It runs later on the instance's task handler, not on the
    // caller's thread.
    sdkInstance.taskHandler.submit(TrackEventTask(sdkInstance, context, "DEVICE_ATTRIBUTE", params, 1))
}

/**
 * Sends the pending batches after the user's identity changed, with [event] as their trigger, so
 * what was tracked before belongs to the earlier identity; [force] is the flag its callers pass.
 */
fun notifyOnAppIdChange(context: Context, sdkInstance: SdkInstance, event: ReportEvent, force: Boolean) {
    // The task manager receives only the context and the event.
    InstanceCache.getTaskManager(sdkInstance).sendInteractionData(context, event)
}
