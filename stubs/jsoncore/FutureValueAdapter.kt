/* Gson's placeholder adapter for a type whose lookup is still in progress. */
package jsoncore

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/** Placeholder that hands on to [delegate] once the lookup that made it has finished. */
class FutureValueAdapter : ValueAdapter() {
    /** The adapter the lookup found; set once. */
    var delegate: ValueAdapter? = null

    override fun read(reader: JsonReader): Any? = resolved().read(reader)

    override fun write(writer: JsonWriter, value: Any?) = resolved().write(writer, value)

    private fun resolved(): ValueAdapter =
        delegate ?: throw IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved")
}
