/*
 * Forwards every read to AppPrefsUtil and keeps no copy of its own.
 */
package preferences

import android.content.Context
import app.prefs.AppPrefsUtil
import app.prefs.AppPrefsUtil.locationTrackConfig
import app.prefs.AppPrefsUtil.tripInformation
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.data.model.LocationTrackConfigModel
import com.renbevan.apo.data.model.TripInformationModel

/**
 * The stored session as the tracking service and worker read it: the same "environments" prefs
 * that [AppPrefsUtil] reads, in the called-with-a-context form.
 */
object SessionPreferences {

    fun getAuthData(context: Context): AuthDataPayloadResponseModel = AppPrefsUtil.getAuthData(context)

    /**
     * The track config and the trip are read as Context extension properties from AppPrefsUtil,
     * while the auth data goes through its function.
     */
    fun getTrackConfig(context: Context): LocationTrackConfigModel = context.locationTrackConfig

    fun getTripInformation(context: Context): TripInformationModel = context.tripInformation
}
