package descriptors

import kotlin.reflect.KProperty

/**
 * Stands in for kotlin-reflect's lazily read Java package fragment under its renamed name: the
 * package's [fqName] and its binary classes by name, read on first use by [readEntries].
 */
class LazyPackageFragment(private val fqName: String, readEntries: () -> Map<String, Any?>) {
    val lazyEntries: Lazy<Map<String, Any?>> = lazy(readEntries)

    override fun toString(): String = "Lazy Java package fragment: $fqName"

    companion object {
        /** The fragment's lazily read properties, in declaration order. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(LazyPackageFragment::lazyEntries)
    }
}
