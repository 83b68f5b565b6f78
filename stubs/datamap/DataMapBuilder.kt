package datamap

import org.json.JSONObject

/**
 * Stands in for the analytics SDK's JSON builder under its renamed name: each [put] adds a value
 * under its key to [json].
 */
class DataMapBuilder {
    /** The object built so far. */
    val json = JSONObject()

    /** Puts [value] under [key], replacing what the key held. */
    fun put(value: Any?, key: String) {
        json.put(key, value)
    }
}
