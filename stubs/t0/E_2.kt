package t0

/**
 * Material 3's checkbox sizes under their obfuscated holder, in dp: [c] the box's stroke width and
 * [d] the radius of its corners.
 */
object E_2 {
    @JvmField
    val c: Float = 2f

    @JvmField
    val d: Float = 2f
}
