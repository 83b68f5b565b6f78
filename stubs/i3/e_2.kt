package i3

/**
 * Stands in for WorkManager's Constraints under its obfuscated name, copied from [other]:
 * [c] requires charging, [d] device idle, [e] battery not low, [i] the content-URI triggers.
 */
class e_2(other: e_2?) {
    @JvmField
    val c: Boolean = other?.c ?: false

    @JvmField
    val d: Boolean = other?.d ?: false

    @JvmField
    val e: Boolean = other?.e ?: false

    @JvmField
    val i: Set<Any?> = LinkedHashSet(other?.i ?: emptySet())
}
