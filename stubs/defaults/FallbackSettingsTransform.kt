// Stands in for the bundled crash reporter's settings reader for unknown versions (shrunk).
package defaults

import org.json.JSONObject
import settings.SettingsData
import settings.SettingsTransform
import time.TimeProvider

/** Gives the default settings whatever [json] holds, valid for an hour from now. */
class FallbackSettingsTransform : SettingsTransform {
    override fun fromJson(time: TimeProvider, json: JSONObject): SettingsData =
        SettingsData(time.currentTimeMillis() + 3600 * 1000L, 0, 3600, true, false, 8, 4)
}
