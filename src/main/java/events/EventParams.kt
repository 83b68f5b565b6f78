/*
 * Accumulates an analytics event's attributes in insertion order and serializes them to a
 * JSONObject; isInteractive travels alongside and is not written into the JSON.
 */
package events

import org.json.JSONObject

/**
 * Builds the attributes of one analytics event. The constructor's two arguments are the flags
 * its callers pass (a kind and a marker) and carry no state.
 */
open class EventParams(kind: Int, marker: Boolean) {

    /** Attribute values by name, in the order they were added. */
    val attributes: LinkedHashMap<String, Any?> = LinkedHashMap()

    /** Whether the event counts as the user's own interaction; events the SDK tracks itself are not. */
    var isInteractive: Boolean = true

    /** Adds (or replaces) the attribute [key]; returns this builder for chaining. */
    fun addAttribute(value: Any?, key: String): EventParams {
        // A repeated key keeps its first position but takes the new value.
        attributes[key] = value
        return this
    }

    /** The attributes as a JSON object; a null value is stored as JSON null. */
    fun build(): JSONObject {
        val json = JSONObject()
        for ((key, value) in attributes) {
            // JSONObject.put with null would remove the key, so NULL keeps it present.
            json.put(key, value ?: JSONObject.NULL)
        }
        return json
    }
}
