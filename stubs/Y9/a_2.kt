package Y9

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Stands in for okio's ByteString helpers under their obfuscated name. */
object a_2 {
    /** The UTF-8 bytes of [text]. */
    @JvmStatic
    fun p(text: String): ByteString = text.encodeUtf8()
}
