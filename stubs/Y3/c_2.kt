package Y3

/**
 * Stands in for the bundled JSON writer's escape table under its obfuscated name: [g0] gives, for
 * each character below 0x80, the text it is written as inside a JSON string (null when it is
 * written as it is): control characters as \uXXXX or their short escapes, the quote and the
 * backslash escaped.
 */
object c_2 {
    @JvmField
    val g0: Array<String?> = arrayOfNulls<String>(128).also { table ->
        for (c in 0 until 0x20) {
            table[c] = String.format("\\u%04x", c)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0c] = "\\f"
    }
}
