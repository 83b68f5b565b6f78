// Stands in for a bundled library's no-argument action (shrunk; nothing names the library).
package action

/** A piece of work to run. */
fun interface Action {
    fun invoke()
}
