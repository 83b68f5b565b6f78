/*
 * Declares only get, with no implementation.
 */
package app.providers

/** Stands in for a bundled lazily read value: [get] reads it now. */
interface Provider {
    fun get(): Any?
}
