// Stands in for a bundled library's delayed work trigger (shrunk; nothing names the library).
package work

/** Runs [work] when fired. */
class WorkTrigger(private val work: Runnable) {
    fun fire() {
        work.run()
    }
}
