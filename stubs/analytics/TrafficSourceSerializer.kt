package analytics

import com.moengage.core.internal.model.analytics.TrafficSource
import kotlinx.serialization.json.Json
import org.json.JSONObject
import app.session.analytics.TrafficSourceSerializer as SourceSerializer

/**
 * Stands in for the analytics SDK's JSON form of a session's traffic source under its renamed
 * name: the source sits under "source" of the stored session, written with the first commit's
 * generated serializer ([SourceSerializer]).
 */
object TrafficSourceSerializer {

    private val json = Json { ignoreUnknownKeys = true }

    /** The source stored under "source" of [sessionJson], or null when there is none. */
    @JvmStatic
    fun fromJson(sessionJson: JSONObject): TrafficSource? {
        val source = sessionJson.optJSONObject("source") ?: return null
        return json.decodeFromString(SourceSerializer, source.toString()) as TrafficSource
    }

    /** [source] as JSON, or null when there is no source to send or store. */
    @JvmStatic
    fun toJson(source: TrafficSource?): JSONObject? {
        if (source == null) return null
        return JSONObject(json.encodeToString(SourceSerializer, source))
    }
}
