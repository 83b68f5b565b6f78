package M5

/** Stands in for Play services' Preconditions under its obfuscated name. */
object C_2 {
    /** Fails with the message [template] filled with [args] unless [expression] holds. */
    @JvmStatic
    fun c(expression: Boolean, template: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalArgumentException(String.format(template, *args))
        }
    }
}
