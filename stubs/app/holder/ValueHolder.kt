/* Plain stand-in for a renamed holder of one value that a modifier resolves (DispatchLambda kind 2). */
package app.holder

/** Holds [value], unset until given, and the [modifier] that resolves it. */
class ValueHolder(val modifier: ValueResolver) {
    var value: Any? = null
}

/** Resolves a holder's value into what the holder's reader gets. */
fun interface ValueResolver {
    fun resolve(holder: ValueHolder, value: Any): Any?
}
