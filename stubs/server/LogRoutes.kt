/*
 * Stand-in for the backend's crash-log intake: the "sdk/logs" upload of network/NetworkAdapter.kt.
 */
package server

import com.google.gson.JsonObject

/**
 * Takes a `{"logs": [...]}` upload and keeps each log object in [BackendServer.logs]; the app
 * only looks at the 2xx.
 */
fun BackendServer.logRoutes() {
    route("POST", "sdk/logs") { request, _ ->
        val logs = request.json(JsonObject::class.java).getAsJsonArray("logs")
        logs.forEach { this.logs += it.asJsonObject }
        BackendServer.json(200, mapOf("received" to logs.size()))
    }
}
