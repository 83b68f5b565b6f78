/*
 * The tracking area of the backend stand-in (LocationService in q4): the tracking config, the
 * live points of a running trip, and the driver activities and location batches that the sync
 * uploads, over in-memory data.
 */
package server

import com.google.gson.JsonObject
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** What the tracking routes hold: the config they hand out and what they were sent. */
class TrackingData {
    /** The config that tracking/config answers, in LocationTrackConfigModel's fields. */
    @Volatile
    var config: Map<String, Number> = mapOf(
        "timeIntervalLocation" to 5,
        "timeBatchLocation" to 60,
        "minIdleDuration" to 300,
        "minIdleDistance" to 50f,
        "distanceThreshold" to 15f,
        "maxRowsBatch" to 100,
    )

    /** While set, every tracking call answers this HTTP status (e.g. 503) and takes nothing. */
    @Volatile
    var failWith: Int? = null

    /** The live points taken, oldest first. */
    val livePoints: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    /** The driver activity events taken, by driver id, oldest first. */
    val activities = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** The location batches taken, by driver id, oldest first. */
    val locationBatches = ConcurrentHashMap<String, MutableList<JsonObject>>()
}

private val trackingData = ConcurrentHashMap<BackendServer, TrackingData>()

/** This server's tracking data. */
val BackendServer.tracking: TrackingData get() = trackingData.getOrPut(this) { TrackingData() }

/**
 * Registers the tracking routes. A call that carries a bearer token is taken only while the
 * token is valid; an expired or unknown one is answered 401, the answer that the app reads as an
 * expired bearer token.
 */
fun BackendServer.trackingRoutes() {
    val data = tracking

    /** The reply to [request] when it can't be taken, or null when it can. */
    fun refusal(request: BackendServer.Request): BackendServer.Reply? {
        data.failWith?.let { return BackendServer.envelope(it, "Service unavailable", null) }
        if (request.bearer != null && caller(request) == null) {
            return BackendServer.envelope(401, "Token expired", null)
        }
        return null
    }

    route("GET", "tracking/config") { request, _ ->
        refusal(request) ?: BackendServer.json(200, data.config)
    }
    route("POST", "tracking/live") { request, _ ->
        refusal(request) ?: run {
            data.livePoints += request.json(JsonObject::class.java)
            BackendServer.json(200, emptyMap<String, Any>())
        }
    }
    route("POST", "tracking/drivers/{driverId}/activities") { request, path ->
        refusal(request) ?: run {
            data.activities.getOrPut(path.getValue("driverId")) { Collections.synchronizedList(mutableListOf()) } +=
                request.json(JsonObject::class.java)
            BackendServer.json(200, emptyMap<String, Any>())
        }
    }
    route("POST", "tracking/drivers/{driverId}/locations") { request, path ->
        refusal(request) ?: run {
            data.locationBatches.getOrPut(path.getValue("driverId")) { Collections.synchronizedList(mutableListOf()) } +=
                request.json(JsonObject::class.java)
            BackendServer.json(200, emptyMap<String, Any>())
        }
    }
}
