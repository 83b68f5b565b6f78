/*
 * Accumulates worker input in an ordered map and converts it in a single build call.
 */
package builders

import androidx.work.Data

/**
 * Collects a worker's input values by key, in the order they are put, and makes the input data.
 */
class InputDataBuilder(capacity: Int) {
    /**
     * capacity only sizes the map at first; it does not limit how many entries it can hold.
     */
    private val values = LinkedHashMap<String, Any?>(capacity)

    /** Puts [value] under [key], replacing an earlier value of that key. */
    fun put(value: Any?, key: String) {
        // The value comes before the key; putting a key again overwrites its value but keeps the
        // key's first position.
        values[key] = value
    }

    /** The input data of the values put so far. */
    fun build(): Data = Data.Builder().putAll(values).build()
}
