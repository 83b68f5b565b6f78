package g0

/**
 * Stands in for Compose's bring-into-view node under its obfuscated name: [p0] the scrolling
 * container it asks; [I0] finds the bounds to bring into view.
 */
class i_2(@JvmField val p0: Container) {

    /** The container: [w0] its packed viewport size; [M0] the offset that brings bounds into view. */
    class Container {
        @JvmField
        var w0: Long = 0L

        /** The packed offset that moves [bounds] into a viewport of packed [size]; zero when it is in. */
        fun M0(bounds: P0.d_2, size: Long): Long {
            val width = (size ushr 32).toInt().toFloat()
            val height = size.toInt().toFloat()
            val dx = when {
                bounds.a < 0f -> bounds.a
                bounds.c > width -> bounds.c - width
                else -> 0f
            }
            val dy = when {
                bounds.b < 0f -> bounds.b
                bounds.d > height -> bounds.d - height
                else -> 0f
            }
            return (dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
        }
    }

    companion object {
        /** The bounds [boundsProvider] gives for [coordinates] under [target], when attached. */
        @JvmStatic
        fun I0(target: i_2, coordinates: i1.c0_2, boundsProvider: () -> P0.d_2?): P0.d_2? = boundsProvider()
    }
}
