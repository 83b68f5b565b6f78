/* Gson's adapters built on another adapter: AtomicLong (kind 0), AtomicLongArray (kind 1), null-safe (kind 2). */
package jsoncore

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongArray

/** An adapter over [inner]: kind 0 an AtomicLong, kind 1 an AtomicLongArray, kind 2 [inner] with nulls. */
class WrappedAdapter(inner: TypeAdapter<*>, private val kind: Int) : ValueAdapter() {
    @Suppress("UNCHECKED_CAST")
    private val inner = inner as TypeAdapter<Any?>

    /**
     * Kinds 0 and 1 take no JSON null here, unlike Gson's own AtomicLong and AtomicLongArray
     * adapters, which come null-safe; kind 2 works like TypeAdapter.nullSafe.
     */
    override fun read(reader: JsonReader): Any? = when (kind) {
        0 -> AtomicLong((inner.read(reader) as Number).toLong())
        1 -> {
            val values = ArrayList<Long>()
            reader.beginArray()
            while (reader.hasNext()) {
                values.add((inner.read(reader) as Number).toLong())
            }
            reader.endArray()
            AtomicLongArray(values.toLongArray())
        }
        else -> if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            null
        } else {
            inner.read(reader)
        }
    }

    override fun write(writer: JsonWriter, value: Any?) {
        when (kind) {
            0 -> inner.write(writer, (value as AtomicLong).get())
            1 -> {
                val array = value as AtomicLongArray
                writer.beginArray()
                for (i in 0 until array.length()) {
                    inner.write(writer, array.get(i))
                }
                writer.endArray()
            }
            else -> if (value == null) writer.nullValue() else inner.write(writer, value)
        }
    }
}
