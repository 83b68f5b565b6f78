/*
 * Stands in for a renamed, kind-switched cancel runnable. No file shows what its kinds do beyond
 * the owner they run for.
 */
package scheduling

/** The cancel step of kind [kind] for [owner]; no file shows its body, so it does nothing. */
class CancelTask(@JvmField val kind: Int, @JvmField val owner: Any?) : Runnable {
    override fun run() {}
}
