/* Gson's JsonWriter under the renamed name and member names a merged Gson holder writes through. */
package jsonstream

import com.google.gson.stream.JsonWriter
import java.io.Writer

/** Gson's JsonWriter with its lenient, HTML-safe and null-writing settings as properties. */
class TokenWriter(writer: Writer) : JsonWriter(writer) {
    /** Whether malformed output is allowed; hands on to the real writer's setting. */
    @Suppress("DEPRECATION")
    @set:JvmName("putLenient")
    var lenient: Boolean
        get() = isLenient
        set(value) { isLenient = value }

    /** Whether HTML characters are escaped. */
    @set:JvmName("putHtmlSafe")
    var htmlSafe: Boolean
        get() = isHtmlSafe
        set(value) { isHtmlSafe = value }

    /** Whether null members are written. */
    @get:JvmName("readSerializeNulls")
    @set:JvmName("putSerializeNulls")
    var serializeNulls: Boolean
        get() = getSerializeNulls()
        set(value) { setSerializeNulls(value) }
}
