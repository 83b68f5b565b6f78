package graphics

import androidx.compose.ui.graphics.Color

/**
 * Stands in for the compiled helpers of Compose's packed Color value class that Java callers use
 * under this name: equality and text of a packed colour, and the seed that hashes start from.
 */
object DefaultValues {
    @JvmField
    val hashSeed = 0

    /** Color.Unspecified packed: an icon's tint that leaves the icon in its own colours. */
    @JvmField
    val iconTint: Long = Color.Unspecified.value.toLong()

    /**
     * Color.Unspecified packed, under the name the text field style reads for a timer drawn on no
     * fill and a content type icon left in its own colours.
     */
    @JvmField
    val accentColor: Long = Color.Unspecified.value.toLong()

    /** White packed: the fill of a muted control, such as a voice message's speed button. */
    @JvmField
    val mutedColor: Long = Color.White.value.toLong()

    /** Whether the packed colours [a] and [b] are the same colour. */
    @JvmStatic
    fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    /** The text of the packed colour [value], as Color.toString gives it. */
    @JvmStatic
    fun colorToString(value: Long): String = Color(value.toULong()).toString()

    /** The packed colour [color] at [alpha] opacity (Color.copy(alpha)). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
