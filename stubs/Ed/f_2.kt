// Stands in for a bundled chat SDK's repository transaction step under its obfuscated name (plain stand-in).
package Ed

/** A step that [repository] runs in a transaction of its database, the one that [kind] names. */
class f_2(@JvmField val repository: g_2, @JvmField val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
