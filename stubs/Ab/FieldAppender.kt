package Ab

import com.squareup.wire.internal.sanitize

/**
 * Stands in for Wire's generated toString steps under their shrunk name: each adds one field's
 * "name=value" text, with the value sanitized, to the message's list of parts.
 */
object FieldAppender {
    @JvmStatic
    fun appendString(value: String, label: String, parts: MutableList<String>) {
        parts += label + sanitize(value)
    }

    @JvmStatic
    fun appendList(label: String, value: List<*>, parts: MutableList<String>) {
        parts += label + value
    }
}
