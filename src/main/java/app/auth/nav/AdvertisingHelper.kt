/*
 * Wraps the blocking Play services advertising id lookup so that any failure comes back as null
 * rather than as an exception.
 */
package app.auth.nav

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/**
 * Reads the device's advertising id through Play services, for the device report of the
 * analytics SDK.
 */
object AdvertisingHelper {

    /** The advertising id and whether the user limited ad tracking. */
    class AdvertisingInfo(val advertisingId: String, val isLimitAdTrackingEnabled: Boolean)

    /**
     * The device's advertising info, or null when Play services cannot give it (absent, out of
     * date, or the lookup failed). Blocks, so it must not run on the main thread.
     */
    fun get(context: Context): AdvertisingInfo? = try {
        val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
        /**
         * A lookup that succeeds but gives no id also yields null, so callers handle a single
         * "unavailable" case.
         */
        info.id?.let { AdvertisingInfo(it, info.isLimitAdTrackingEnabled) }
    } catch (e: Exception) {
        // Every `Exception` maps to null; throwables that are not Exceptions still propagate.
        null
    }
}
