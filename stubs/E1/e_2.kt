package E1

import androidx.compose.ui.unit.Dp

/**
 * Stands in for Compose's Dp statics under their obfuscated name, for the Java callers that hold a
 * Dp as its raw float: [a] compares two values the way Dp does, [b] formats one as Dp does.
 */
object e_2 {
    @JvmStatic
    fun a(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

    @JvmStatic
    fun b(value: Float): String = Dp(value).toString()
}
