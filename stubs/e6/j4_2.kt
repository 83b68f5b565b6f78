package e6

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Stands in for Compose's int-to-sp conversion under its obfuscated holder, for Java callers:
 * [d] is [value] sp.
 */
object j4_2 {
    @JvmStatic
    @JvmName("d")
    fun d(value: Int): TextUnit = value.sp

    /** [value] sp, for fractional sizes. */
    @JvmStatic
    @JvmName("c")
    fun c(value: Double): TextUnit = value.sp
}
