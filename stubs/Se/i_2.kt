package Se

/**
 * Stands in for stream-log's TaggedLogger under its obfuscated name: [a] is the tag, [b] the
 * installed logger and [c] the installed validator.
 */
class i_2(@JvmField val a: String) {
    @JvmField
    val b = g_2.c

    @JvmField
    val c = g_2.d
}
