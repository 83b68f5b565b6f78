package q4

import com.renbevan.apo.data.model.LocationTrackConfigModel
import app.driver.dto.DriverActivityEventRequest
import app.driver.dto.DriverLocationBatchRequest
import request.LiveTrackingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit interface of the tracking backend (the gateway_url client): the tracking config that
 * the app saves to its prefs, and the upload of one live-tracking point of a running trip. The
 * tree holds no path strings, so the paths are this project's own.
 */
interface LocationService {

    /**
     * Interval, batch, idle and distance settings of location tracking.
     */
    @GET("tracking/config")
    suspend fun fetchTrackConfig(): Response<LocationTrackConfigModel>

    /**
     * Sends one point of the running trip; any 2xx reply means the point was taken.
     */
    @POST("tracking/live")
    suspend fun sendLiveTracking(@Body request: LiveTrackingRequest): Response<Unit>

    /** Sends one driver activity event (trip start/end, logout ...) of [driverId]. */
    @POST("tracking/drivers/{driverId}/activities")
    suspend fun uploadLocation(@Path("driverId") driverId: String, @Body request: DriverActivityEventRequest): Response<Unit>

    /** Sends a batch of stored location points of [driverId]'s trip. */
    @POST("tracking/drivers/{driverId}/locations")
    suspend fun uploadLocationEvent(@Path("driverId") driverId: String, @Body request: DriverLocationBatchRequest): Response<Unit>
}
