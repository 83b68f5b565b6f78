/*
 * Wraps one of several service calls behind a parameterless function so the call can be held and
 * run later. An integer code picks the call, and invoking the wrapper returns whatever that call
 * returns.
 */
package app.livetracking

import app.prefs.AppPrefsUtil
import app.call.ui.enqueueTrackingWorker
import com.renbevan.apo.presentation.livetracking.service.LiveTrackingLocationService

class LiveTrackingAction(
    private val service: LiveTrackingLocationService,
    private val type: Int,
) : () -> Any {

    /**
     * Codes 0, 1, 5 and 6 each send a fixed status string. Any code outside 0 to 6 stops the
     * service.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> LiveTrackingLocationService.sendTrackingLocation(service, "GPS_ON")
            1 -> LiveTrackingLocationService.sendTrackingLocation(service, "GPS_OFF")
            2 -> service.applicationContext.enqueueTrackingWorker(service.getAuthPayload().nik)
            3 -> AppPrefsUtil.getAuthData(service.applicationContext)
            4 -> with(AppPrefsUtil) { service.applicationContext.tripInformation }
            5 -> LiveTrackingLocationService.sendTrackingLocation(service, "STATIONARY")
            6 -> LiveTrackingLocationService.sendTrackingLocation(service, "MOVING")
            else -> service.stopSelf()
        }
    }
}
