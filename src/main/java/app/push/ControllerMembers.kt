/*
 * Extensions on Controller: an attribute handler that is built fresh on each access, and an
 * install or update tracker that fires once per app version, backed by shared preferences.
 */
package app.push

import android.content.Context
import app.userattribute.UserAttributeHandler
import app.worker.DeviceIdentity
import appcore.PreferencesProvider
import appstate.InstallTracker
import appstatus.InstallStatus
import install.InstallUpdateCallback

/** The handler of user attributes of the controller's SDK instance. */
val Controller.attributeHandler: UserAttributeHandler
    get() = UserAttributeHandler(sdkInstance)

/**
 * The SDK's install/update task: the app's version code is compared with the one the SDK stored
 * last time ("sdk_app_version_code" in "analytics_moengage_prefs"). None stored is an install, an
 * older one an update; either is tracked as an event named after the status and the current code
 * is stored, so each version is tracked once. [callback] is told what was found (null for neither).
 */
fun Controller.trackInstallUpdate(context: Context, callback: InstallUpdateCallback) {
    val preferences = PreferencesProvider.get(context, "analytics_moengage_prefs")
    val current = DeviceIdentity.getAppVersion(context).versionCode
    val saved = preferences.getInt("sdk_app_version_code", -1)
    val status = when {
        saved == -1 -> InstallStatus.INSTALL
        // Saved 41 with current 42 gives UPDATE. Saved 42, or a higher saved code after a
        // downgrade, gives null and stores nothing.
        saved < current -> InstallStatus.UPDATE
        else -> null
    }
    if (status != null) {
        InstallTracker.track(context, status)
        // The code is stored only after tracking, so a crash in between tracks the same status
        // again on the next run.
        preferences.edit().putInt("sdk_app_version_code", current).apply()
    }
    // The callback runs in every case, with null when nothing was tracked.
    callback.onInstallUpdateTracked(status)
}
