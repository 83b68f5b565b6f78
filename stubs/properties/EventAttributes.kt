package properties

import org.json.JSONObject

/**
 * Stands in for the analytics SDK's attributes of an event under their renamed name: named values
 * gathered in a JSON object; the value comes before its name.
 */
class EventAttributes {

    /** The attributes added so far. */
    val attributes = JSONObject()

    /** Adds [value] under [name]; a later value of the same name replaces it. */
    fun add(value: Any, name: String): EventAttributes {
        attributes.put(name, value)
        return this
    }
}
