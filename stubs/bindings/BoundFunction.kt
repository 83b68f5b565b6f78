/*
 * Stands in for a renamed, kind-switched lambda of one argument bound to an owner. No file shows
 * the bodies of its kinds, so calling it fails and says so.
 */
package bindings

/** The lambda of kind [kind] bound to [owner]. */
class BoundFunction(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    /**
     * Always throws instead of running the lambda's body.
     */
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("BoundFunction kind $kind: no file shows its body")
}
