package Ef

/**
 * Stands in for the bundled Stream Video call under its obfuscated name: one call, with the
 * subscriptions to its events in [e]. Adders lock on [e].
 */
class C_2 {
    /** The call's event subscriptions. */
    val e: MutableList<y0_2> = ArrayList()
}
