/*
 * Talks to the analytics SDK's backend over plain HttpURLConnection and holds the instance's
 * settings. Each send method builds its URL by trimming trailing slashes from the base and
 * appending a fixed path, then POSTs a UTF-8 JSON body. It reads only the status code
 * (fetchAuthorities also reads the body) and always disconnects in finally. Failures never throw
 * out: sendReport turns them into code -100, fetchAuthorities into null and sendLogs into false.
 * updateSettings only replaces the instance's settings object, so later reads of
 * sdkInstance.settings see the new value.
 */
package network

import android.content.Context
import app.debugger.logging.ReportItem
import app.network.model.ReportAddResponse
import batch.SendOptions
import core.model.serializers.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import request.RequestFactory
import sdkstate.StateDefaults
import java.net.HttpURLConnection
import java.net.URL

/**
 * The remote side of one analytics SDK instance: it sends the instance's batches to its data API
 * and applies settings to the [sdkInstance]. [requestFactory] carries the instance's request
 * interceptor handlers.
 */
class NetworkAdapter(val sdkInstance: SdkInstance, val requestFactory: RequestFactory?) {

    /** An adapter that only applies settings (no request building). */
    constructor(sdkInstance: SdkInstance) : this(sdkInstance, null)

    /**
     * The instance is taken from the factory, so the adapter and its factory always refer to the
     * same SDK instance.
     */
    constructor(requestFactory: RequestFactory) : this(requestFactory.sdkInstance, requestFactory)

    /**
     * Makes [settings] the instance's settings. [includeMeta] tells whether the request meta is
     * wanted with the next sync; applying settings does not depend on it.
     */
    fun updateSettings(context: Context, settings: StateDefaults, includeMeta: Boolean) {
        sdkInstance.settings = settings
    }

    /**
     * POSTs [payload] as JSON to "report/add" under [baseUrl], with the request id and the
     * [options] as headers. Any 2xx reply is a success; a failed connection comes back as
     * response code -100 with its message.
     */
    fun sendReport(baseUrl: String, requestId: String, payload: JSONObject, options: SendOptions): ReportAddResponse {
        return try {
            // Trailing slashes are trimmed, so a base ending in "/v1/" or in "/v1" both give a
            // path ending in "/v1/report/add".
            val connection = URL(baseUrl.trimEnd('/') + "/report/add").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("X-Request-Id", requestId)
                connection.setRequestProperty("X-Last-Batch", options.lastBatch.toString())
                connection.setRequestProperty("X-Include-Meta", options.includeMeta.toString())
                // The use block closes the stream before responseCode is read, which is where the
                // reply is awaited.
                connection.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
                val code = connection.responseCode
                // Example: 204 gives success true, while 302 or 500 give false, each with the real
                // code and message.
                ReportAddResponse(code in 200..299, code, connection.responseMessage)
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // -100 lies outside every HTTP status range, so callers can tell a failed connection
            // from a server reply; e.message may be null.
            ReportAddResponse(false, -100, e.message)
        }
    }

    /**
     * POSTs the request time and the [blockedUrls] as JSON to "sdk/authorities" under [baseUrl]
     * and returns the hosts of the reply's "authorities" array, in the server's order. Null when
     * the call fails or the reply is not a 2xx.
     */
    fun fetchAuthorities(baseUrl: String, requestTime: Long, blockedUrls: List<String>): List<String>? {
        return try {
            val connection = URL(baseUrl.trimEnd('/') + "/sdk/authorities").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                val body = JSONObject()
                    .put("request_time", requestTime)
                    .put("blocked_authorities", JSONArray(blockedUrls))
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                // The return inside try still runs the finally block, so the connection is also
                // disconnected on a non-2xx reply.
                if (connection.responseCode !in 200..299) return null
                val reply = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                // A reply without an "authorities" array gives an empty list rather than null, so
                // null only ever means a failed call or a non-2xx status.
                val authorities = reply.optJSONArray("authorities") ?: JSONArray()
                List(authorities.length()) { authorities.getString(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * POSTs [items] as JSON to "sdk/logs" under [baseUrl]: one object per item with its name, time,
     * message, error text and key/value data. True when the reply is a 2xx; false when the call
     * fails.
     */
    internal fun sendLogs(baseUrl: String, items: List<ReportItem>): Boolean {
        return try {
            val connection = URL(baseUrl.trimEnd('/') + "/sdk/logs").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                val logs = JSONArray()
                for (item in items) {
                    val data = JSONObject()
                    // Each item's logData entries become keys of its own data object; if two
                    // entries share a key, JSONObject.put keeps the later one.
                    item.remoteMessage.logData.forEach { data.put(it.key, it.value) }
                    // A missing error text is written as JSON null, because putting a Kotlin null
                    // would drop the key; this way every log object has the same five keys.
                    logs.put(
                        JSONObject()
                            .put("name", item.name)
                            .put("time", item.time)
                            .put("message", item.remoteMessage.message)
                            .put("error", item.remoteMessage.errorString ?: JSONObject.NULL)
                            .put("data", data)
                    )
                }
                val body = JSONObject().put("logs", logs)
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
                // An empty items list still posts {"logs":[]} and returns the reply's success.
                connection.responseCode in 200..299
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
    }
}
