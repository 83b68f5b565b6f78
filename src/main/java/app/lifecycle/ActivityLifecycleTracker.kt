/*
 * Logs each activity lifecycle callback at debug level with the activity's simple class name, so
 * the log shows the order in which activities are created, started, resumed, paused, stopped,
 * saved and destroyed. It keeps no state and changes nothing;
 * LifecycleInitializer.registerActivityCallbacks creates one instance and registers it on the
 * application, after which every later activity event of the process reports here.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.Logger2

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Logger2.d { "onActivityCreated(): ${activity.javaClass.simpleName}" }
    }

    override fun onActivityStarted(activity: Activity) {
        Logger2.d { "onActivityStarted(): ${activity.javaClass.simpleName}" }
    }

    override fun onActivityResumed(activity: Activity) {
        Logger2.d { "onActivityResumed(): ${activity.javaClass.simpleName}" }
    }

    override fun onActivityPaused(activity: Activity) {
        Logger2.d { "onActivityPaused(): ${activity.javaClass.simpleName}" }
    }

    override fun onActivityStopped(activity: Activity) {
        Logger2.d { "onActivityStopped(): ${activity.javaClass.simpleName}" }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Logger2.d { "onActivitySaveInstanceState(): ${activity.javaClass.simpleName}" }
    }

    override fun onActivityDestroyed(activity: Activity) {
        Logger2.d { "onActivityDestroyed(): ${activity.javaClass.simpleName}" }
    }
}
