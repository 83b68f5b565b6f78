package H3

/*
 * Coil's image size types under the obfuscated names that bundled code uses: g_2 is the Size,
 * a_2 makes a dimension in pixels and b_2 holds the undefined dimension ([b_2.a]).
 */

/** Coil's Size: a width and a height dimension. */
typealias g_2 = coil.size.Size

/** A dimension of [px] pixels. */
fun a_2(px: Int): coil.size.Dimension = coil.size.Dimension.Pixels(px)

/** Holds Coil's undefined dimension as [a]. */
object b_2 {
    @JvmField
    val a: coil.size.Dimension = coil.size.Dimension.Undefined
}
