// Stands in for the bundled crash reporter's reader of its settings JSON (shrunk).
package settings

import org.json.JSONObject
import time.TimeProvider

/** Reads crash reporter settings from [json], dating their expiry with [time]. */
interface SettingsTransform {
    fun fromJson(time: TimeProvider, json: JSONObject): SettingsData
}
