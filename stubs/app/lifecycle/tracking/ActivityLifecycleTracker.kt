/*
 * Stands in for the analytics SDK's activity lifecycle callbacks under their renamed name; nothing
 * in the tree shows what it records, so it records nothing.
 */
package app.lifecycle.tracking

import android.app.Activity
import android.app.Application
import android.os.Bundle
import core.model.serializers.SdkInstance

/** The activity callbacks registered for [sdkInstance], with its [networkTypeProvider]. */
class ActivityLifecycleTracker(private val sdkInstance: SdkInstance, private val networkTypeProvider: Any?) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
