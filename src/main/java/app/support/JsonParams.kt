/*
 * Collects request parameters in a JSONObject through a chainable put, with the format version
 * fixed when it is built.
 */
package app.support

import org.json.JSONObject

/**
 * The parameters of an analytics SDK request body, as JSON; [version] is the format version of
 * the body they go into.
 */
class JsonParams(val version: Int) {

    /** The parameters put so far. */
    val json = JSONObject()

    /** Sets [key] to [value]; a null value removes the key. */
    fun put(key: String, value: Any?): JsonParams {
        json.put(key, value)
        return this
    }
}
