// Stands in for a bundled chat SDK's repository write of a list under its obfuscated name (plain stand-in).
package Ed

/** A write of [items] that [repository] runs in a transaction of its database, the one that [kind] names. */
class e_2(@JvmField val repository: g_2, @JvmField val items: List<Any?>, @JvmField val kind: Int) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
