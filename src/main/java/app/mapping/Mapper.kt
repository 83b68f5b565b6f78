/*
 * Converts one untyped value to another, and can be written as a lambda.
 */
package app.mapping

/**
 * Maps one value to another.
 */
fun interface Mapper {
    fun apply(value: Any?): Any?
}
