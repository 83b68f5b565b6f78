// Stands in for a bundled chat SDK's repository write of one item under its obfuscated name (plain stand-in).
package Bd

/** A write of [item] that [repository] runs in a transaction of its database, the one that [kind] names. */
class f_2(@JvmField val repository: Ed.g_2, @JvmField val kind: Int, @JvmField val item: Any?) : suspend () -> Unit {
    override suspend fun invoke() = Unit
}
