// Stands in for the bundled crash reporter's settings reader for version 3 (shrunk; kind 16 is that reader).
package transforms

import org.json.JSONObject
import settings.SettingsData
import settings.SettingsTransform
import time.TimeProvider

/**
 * Reads version 3 settings: the cache duration, the "features" and "session" objects; a value
 * that is absent takes its default.
 */
class MultiTransform(@JvmField val kind: Int) : SettingsTransform {
    override fun fromJson(time: TimeProvider, json: JSONObject): SettingsData {
        val cacheDuration = json.optInt("cache_duration", 3600)
        val features = json.optJSONObject("features") ?: JSONObject()
        val session = json.optJSONObject("session") ?: JSONObject()
        val expiresAt = if (json.has("expires_at")) {
            json.getLong("expires_at")
        } else {
            time.currentTimeMillis() + cacheDuration * 1000L
        }
        return SettingsData(
            expiresAt,
            json.getInt("settings_version"),
            cacheDuration,
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
            session.optInt("max_custom_exception_events", 8),
            session.optInt("max_complete_sessions_count", 4),
        )
    }
}
