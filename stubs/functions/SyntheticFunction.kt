/*
 * Stands in for a renamed, kind-switched lambda of one argument that captures an owner and a value.
 * No file shows the bodies of its kinds, so calling it fails and says so.
 */
package functions

/** The lambda of kind [kind] over [owner] and [captured]. */
class SyntheticFunction(@JvmField val owner: Any?, @JvmField val kind: Int, @JvmField val captured: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        throw UnsupportedOperationException("SyntheticFunction kind $kind: no file shows its body")
}
