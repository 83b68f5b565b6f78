/*
 * On null, j throws IllegalArgumentException here, where Play services throws
 * NullPointerException.
 */
package M5

/** Stands in for Play services' Preconditions under its obfuscated name. */
object C_2 {
    /** [value], which must not be null. */
    @JvmStatic
    fun j(value: Any?): Any = requireNotNull(value) { "null reference" }

    /** Fails with the message [template] filled with [args] unless [expression] holds. */
    @JvmStatic
    fun c(expression: Boolean, template: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalArgumentException(String.format(template, *args))
        }
    }
}
