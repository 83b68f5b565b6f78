// Stands in for a bundled library's callback of a deferred request (shrunk; nothing names the library).
package deferred

/** Gets the result of a deferred request. */
fun interface RequestCallback {
    fun onResult(result: Any?)
}
