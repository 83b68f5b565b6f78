package t2

/** Stands in for a stored preferences snapshot under its obfuscated name: [c] reads the value under a key. */
class b_2(private val values: Map<String, Any?>) {
    fun c(key: String): Any? = values[key]
}
