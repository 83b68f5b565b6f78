package qj

import okio.ByteString
import okio.Options

/** Stands in for okio's Options under its obfuscated name: [g] builds the options of the given byte strings. */
object b_2 {
    @JvmStatic
    fun g(byteStrings: Array<ByteString?>): Options = Options.of(*byteStrings.requireNoNulls())
}
