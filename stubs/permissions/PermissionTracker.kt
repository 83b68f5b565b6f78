package permissions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import logging.LogConfig
import logging.TaggedLogger

/**
 * Stands in for the push SDK's notification-permission lifecycle tracker under its renamed name:
 * one per application, registered for the activities' lifecycle. When the app first comes to the
 * foreground, each of [callbacks] gets the activity, so it can ask for the notification
 * permission on app launch.
 */
class PermissionTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /** The permission callbacks, in the order they were added. */
    val callbacks: MutableList<PermissionCallback> = mutableListOf()

    private val logger = TaggedLogger("Push:PermissionLifecycle", LogConfig.logger, LogConfig.validator)

    private var startedActivities = 0

    /** The tracker's logger. */
    fun logger(): TaggedLogger = logger

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            callbacks.toList().forEach { it.onAppLaunched(activity) }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    /** Makes the one tracker of an application and registers it there. */
    class Factory {
        @Volatile
        private var instance: PermissionTracker? = null

        fun getInstance(application: Application): PermissionTracker =
            instance ?: synchronized(this) {
                instance ?: PermissionTracker().also {
                    application.registerActivityLifecycleCallbacks(it)
                    instance = it
                }
            }
    }

    companion object {
        /** The factory of the application's tracker. */
        val factory = Factory()
    }
}
