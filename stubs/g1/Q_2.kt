package g1

/**
 * A plain stand-in for a placeable of Compose's layout internals under its obfuscated name:
 * [g0] is its offset, and [l0] places it at a packed position with a layer.
 */
class Q_2 {
    @JvmField
    var g0: Long = 0L

    /** Where it was placed last, packed as an IntOffset. */
    var position: Long = 0L
        private set

    /** The layer it was placed with last. */
    var layer: Any? = null
        private set

    /** Places it at [position] with [layer]. */
    fun l0(position: Long, layer: Any?, extra: Any?) {
        this.position = position
        this.layer = layer
    }
}
