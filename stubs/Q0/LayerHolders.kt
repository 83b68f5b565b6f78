package Q0

/*
 * Plain stand-ins, under their obfuscated names, for two modifier nodes' holders of a layer block.
 */

/** Holds the layer block [p0]. */
class p_2 {
    @JvmField
    var p0: Any? = null
}

/** Holds the layer block [B0]. */
class Y_2 {
    @JvmField
    var B0: Any? = null
}
