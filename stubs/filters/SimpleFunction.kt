/*
 * Stands in for a renamed, kind-switched lambda of one argument. No file shows the bodies of its
 * kinds, so calling it fails and says so.
 */
package filters

/** The lambda of kind [kind]. */
class SimpleFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException("SimpleFunction kind $kind: no file shows its body")
}
