package configs

import org.json.JSONObject

/**
 * Stands in for Firebase Remote Config's fetched config under its renamed name: the config values
 * by key and the personalization metadata by key.
 */
class ConfigContainer(val configs: JSONObject, val personalizationMetadata: JSONObject)
