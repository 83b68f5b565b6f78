/*
 * Stands in for the analytics SDK's registry of optional modules under its renamed name.
 */
package app.push

/** The optional modules that are present, by key; none are. */
object ModuleRegistry {
    /** The registry itself, as its callers reach it. */
    @JvmStatic
    val instance: ModuleRegistry
        get() = this

    /** The present modules by key. */
    @JvmField
    val modules: MutableMap<String, Any> = HashMap()
}
