/*
 * Converts org.json values to kotlinx JSON elements by recursion, walking objects key by key and
 * arrays index by index.
 */
package json

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns Android's org.json values into kotlinx.serialization JSON elements, so the SDK's
 * serializers can write them as structured JSON instead of as strings.
 */
object JsonConversions {

    /** Every key of [value], converted one by one. */
    fun toJsonObject(value: JSONObject): JsonObject {
        // A LinkedHashMap keeps the keys in the order JSONObject yields them.
        val content = LinkedHashMap<String, JsonElement>()
        for (key in value.keys()) {
            content[key] = toJsonElement(value.opt(key))
        }
        return JsonObject(content)
    }

    /**
     * Objects and arrays keep their shape, numbers, booleans and strings become primitives,
     * JSONObject.NULL and null become JsonNull; anything else is written as its text.
     */
    fun toJsonElement(value: Any?): JsonElement = when (value) {
        // Nested maps and collections are converted too. For example, the array [1, "a",
        // JSONObject.NULL] becomes a number primitive, a string primitive and JsonNull.
        null, JSONObject.NULL -> JsonNull
        is JsonElement -> value
        is JSONObject -> toJsonObject(value)
        is JSONArray -> JsonArray((0 until value.length()).map { toJsonElement(value.opt(it)) })
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to toJsonElement(it.value) })
        is Collection<*> -> JsonArray(value.map { toJsonElement(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
