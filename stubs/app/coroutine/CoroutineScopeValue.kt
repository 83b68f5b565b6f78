/* Plain stand-in for a renamed value a coroutine scope holds (DispatchLambda kind 20). */
package app.coroutine

/** A value kept for a scope, read by [read]. */
class CoroutineScopeValue(@Volatile var value: Any?) {
    fun read(): Any? = value
}
