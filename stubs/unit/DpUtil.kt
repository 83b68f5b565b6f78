package unit

import androidx.compose.ui.unit.Dp

/**
 * Stands in for the helpers of Compose UI's Dp value class under the renamed name that decompiled
 * data classes call with a Dp held as its float: equality and text.
 */
object DpUtil {
    /** Whether [first] and [second] dp are the same Dp. */
    @JvmStatic
    fun areEqual(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    /** [value] dp as Dp writes itself, such as "48.0.dp". */
    @JvmStatic
    fun format(value: Float): String = Dp(value).toString()
}
