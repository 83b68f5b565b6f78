/*
 * Sends one analytics event per call; the name of the status becomes the event name.
 */
package appstate

import android.content.Context
import app.analytics2.AnalyticsTracker
import appstatus.InstallStatus

/**
 * Reports an app install or update to analytics, as an event named after the status.
 */
object InstallTracker {
    @JvmStatic
    fun track(context: Context, status: InstallStatus) {
        // The property map is empty, so only the name is sent: "INSTALL" or "UPDATE".
        AnalyticsTracker.trackEvent(context, HashMap(), status.name)
    }
}
