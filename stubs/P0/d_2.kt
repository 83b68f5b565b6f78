/*
 * Compares by identity, unlike Compose's Rect, which compares its edges.
 */
package P0

/**
 * Stands in for Compose's geometry Rect under its obfuscated name: [a] left, [b] top, [c] right,
 * [d] bottom; [k] moves it by a packed offset (x in the high 32 bits, y in the low, as float bits).
 */
class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** The rect's size, packed as a Size (width in the high 32 bits, height in the low). */
    fun d(): Long = androidx.compose.ui.geometry.Size(c - a, d - b).packedValue

    fun k(packedOffset: Long): d_2 {
        val x = Float.fromBits((packedOffset ushr 32).toInt())
        val y = Float.fromBits(packedOffset.toInt())
        return d_2(a + x, b + y, c + x, d + y)
    }
}
