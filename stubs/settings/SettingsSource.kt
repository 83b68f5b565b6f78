package settings

import clock.DateConverter
import config.AppSettings
import org.json.JSONObject

/**
 * Stands in for the bundled crash reporter's settings transform under its shrunk name: it turns
 * the settings JSON into [AppSettings], reading "now" from the given clock.
 */
interface SettingsSource {
    fun parseSettings(dateConverter: DateConverter, json: JSONObject): AppSettings
}
