/*
 * A functional interface, so a lambda can supply each new object.
 */
package app.factory

/**
 * Makes a new, empty object (a collection, for instance) each time it is asked.
 */
fun interface ObjectFactory {
    fun construct(): Any
}
