package i0

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * Stands in for Compose foundation's rounded-corner shape factories under their obfuscated holder:
 * [a] the field is the circle shape, [a] the function a shape rounded by [size] at every corner.
 */
object f_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /**
     * In the overloads below, the Float and Int sizes are read as dp. Compose's RoundedCornerShape
     * reads a Float as pixels and an Int as a percent of the shape's smaller side.
     */
    @JvmStatic
    @JvmName("a")
    fun a(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

    /** A shape rounded by [size] dp at every corner, for callers that pass the plain number. */
    @JvmStatic
    @JvmName("aFloat")
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** A rounded corner shape of [size] dp, for callers that pass a whole number. */
    @JvmStatic
    @JvmName("aInt")
    fun a(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * A shape with its corners rounded by [topStart], [topEnd], [bottomEnd] and [bottomStart] dp;
     * the corners whose bit is set in [defaults] (bit 0 the first) stay square.
     */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (defaults and 1 != 0) 0.dp else topStart.dp,
            if (defaults and 2 != 0) 0.dp else topEnd.dp,
            if (defaults and 4 != 0) 0.dp else bottomEnd.dp,
            if (defaults and 8 != 0) 0.dp else bottomStart.dp,
        )
}
