package app.call.ui2

/** Stands in for the bundled Preconditions under its obfuscated name: [g] fails with [message] unless [condition] holds. */
object t3_2 {
    @JvmStatic
    fun g(message: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(message)
        }
    }
}
