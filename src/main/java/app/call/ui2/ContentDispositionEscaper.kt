/*
 * Writes a key as a double-quoted string with newline, carriage return and quote percent-encoded,
 * e.g. a"b becomes "a%22b".
 */
package app.call.ui2

object ContentDispositionEscaper {
    fun appendQuotedKey(key: String, dst: StringBuilder) {
        dst.append('"')

        for (i in 0 until key.length) {
            val ch = key[i]
            when (ch) {
                '\n' -> dst.append("%0A")
                '\r' -> dst.append("%0D")
                '"' -> dst.append("%22")
                else -> dst.append(ch)
            }
        }

        dst.append('"')
    }
}
