package w1

import androidx.compose.ui.text.font.FontStyle

/**
 * Stands in for Compose's FontStyle helpers under their shrunk name (a FontStyle is an int:
 * 0 upright, 1 italic).
 */
object s_2 {
    /**
     * True when the font styles [style] and [other] are the same.
     */
    @JvmStatic
    fun a(style: Int, other: Int): Boolean = FontStyle(style) == FontStyle(other)
}
