/* Gson's JsonReader under the renamed name and member names a merged Gson holder reads through. */
package jsonstream

import com.google.gson.stream.JsonReader
import java.io.Reader

/** Gson's JsonReader with its leniency as a property and [peekToken] giving the next token's number. */
class TokenReader(reader: Reader) : JsonReader(reader) {
    /** Whether malformed JSON is accepted; hands on to the real reader's setting. */
    @Suppress("DEPRECATION")
    @set:JvmName("putLenient")
    var lenient: Boolean
        get() = isLenient
        set(value) { isLenient = value }

    /** The next token counted from 1 in JsonToken order, so the end of the document is 10. */
    fun peekToken(): Int = peek().ordinal + 1
}
