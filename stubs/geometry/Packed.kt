package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/*
 * Compose geometry's packed forms: an Offset or a Size is two floats in one long, the first in
 * the high 32 bits and the second in the low 32 bits. These read them back.
 */

object Offsets {
    @JvmStatic
    fun x(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun y(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The x of [offset]. */
    fun x(offset: Offset): Float = offset.x

    /** The y of [offset]. */
    fun y(offset: Offset): Float = offset.y

    /** The offset at ([x], [y]). */
    fun of(x: Float, y: Float): Offset = Offset(x, y)
}

object Sizes {
    @JvmStatic
    fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    @JvmStatic
    fun height(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The size [width] by [height]. */
    fun of(width: Float, height: Float): Size = Size(width, height)
}
