/*
 * A single-method interface, so callers can pass a lambda as the map handler.
 */
package app.codec

/** Takes a map decoded from a flat key-value list and gives what it makes of it. */
fun interface MapHandler {
    fun invoke(map: Map<String, Any?>): Any?
}
