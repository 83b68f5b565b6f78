/* Stands in for the bundled precondition helper (a checkState) under its renamed name. */
package checks

object StateChecks {
    /** Throws IllegalStateException with [message] (when given) unless [condition] holds. */
    @JvmStatic
    fun check(message: Any?, condition: Boolean) {
        if (!condition) throw IllegalStateException(message?.toString())
    }
}
