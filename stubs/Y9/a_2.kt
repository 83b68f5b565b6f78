package Y9

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/**
 * Stands in for a bundled lambda under its obfuscated name; as Gson's collection creators (kinds
 * 13 and 14) it makes a new empty LinkedTreeMap. Its static side holds okio's ByteString helpers.
 */
class a_2(@JvmField val kind: Int) : l8.n_2 {
    override fun w(): Any = com.google.gson.internal.LinkedTreeMap<Any?, Any?>()

    companion object {
        /** The UTF-8 bytes of [text]. */
        @JvmStatic
        fun p(text: String): ByteString = text.encodeUtf8()
    }
}
