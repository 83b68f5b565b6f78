/*
 * Stands in for a renamed, kind-switched lambda of one argument that wraps another. No file shows
 * the bodies of its kinds, so calling it fails and says so.
 */
package adapters

/** The lambda of kind [kind] around [inner]. */
class WrappedFunction(@JvmField val kind: Int, @JvmField val inner: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("WrappedFunction kind $kind: no file shows its body")
}
