/*
 * Stands in for the renamed holder of the location manager compat's listeners. No file shows what
 * it holds beyond its listeners, by key.
 */
package wrappers

/** The registered location listeners, by the key they were registered with. */
class LocationHolder {
    @JvmField
    val listeners = HashMap<Any?, Any?>()
}
