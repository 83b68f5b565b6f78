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

    /** The layer's properties that the layer block sets, in the order it sets them. */
    @JvmField var p0: Float = 1f
    @JvmField var q0: Float = 1f
    @JvmField var r0: Float = 1f
    @JvmField var s0: Float = 0f
    @JvmField var t0: Float = 0f
    @JvmField var u0: Float = 0f
    @JvmField var v0: Long = 0L
    @JvmField var w0: Float = 8f
    @JvmField var x0: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField var y0: Boolean = false
    @JvmField var z0: Long = 0L
    @JvmField var A0: Long = 0L
}
