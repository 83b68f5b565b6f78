package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import logging.LogConfig
import logging.TaggedLogger

/**
 * Stands in for the push SDK's notification-permission callback under its renamed name: on app
 * launch it runs [requestPermissionOnAppLaunch] when notifications still need the permission
 * (API 33 on); [onPermissionRequested] gets the answer when [onPermissionResult] reports it.
 */
class PermissionCallback(
    private val tracker: PermissionTracker,
    private val requestPermissionOnAppLaunch: () -> Unit,
    private val onPermissionRequested: (Boolean) -> Unit,
) {
    /** The callback's logger, made on first use. */
    val loggerDelegate: Lazy<TaggedLogger> =
        lazy { TaggedLogger("Push:PermissionCallback", LogConfig.logger, LogConfig.validator) }

    /** Called by [tracker] when the app comes to the foreground with [activity]. */
    fun onAppLaunched(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 33 &&
            activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionOnAppLaunch()
        }
    }

    /** Hands the user's answer to the permission request on. */
    fun onPermissionResult(granted: Boolean) {
        onPermissionRequested(granted)
    }
}
