/* Gson's double (kind 0) and float (kind 1) adapters under the renamed name. */
package jsoncore

import app.support3.FeatureHub
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/** Reads and writes a double (kind 0) or a float (kind 1); NaN and infinities are refused on write. */
class FloatingAdapter(private val kind: Int) : ValueAdapter() {
    override fun read(reader: JsonReader): Any? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val value = reader.nextDouble()
        return if (kind == 0) value else value.toFloat()
    }

    override fun write(writer: JsonWriter, value: Any?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        val number = value as Number
        // This check runs on every write here, whereas Gson skips it when special floating-point
        // values are allowed.
        FeatureHub.checkFinite(number.toDouble())
        if (kind == 0) writer.value(number.toDouble()) else writer.value(number.toFloat())
    }
}
