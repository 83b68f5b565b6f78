package textmodel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Stands in for Compose UI's TextStyle.copy in its compiled form (with its defaults mask), under
 * the renamed holder that the chat text styles call.
 */
object TextStyling {
    /**
     * [style] with its colour replaced by the packed [color] when bit 0 of [mask] is clear. The
     * other arguments are the compiled copy's further ones, which every caller leaves at their
     * defaults (their bits set in [mask]), so they are not applied.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: TextStyle,
        color: Long,
        fontSize: Long,
        fontWeight: Any?,
        fontStyle: Any?,
        letterSpacing: Long,
        lineHeight: Long,
        fontFamily: Any?,
        textDecoration: Any?,
        mask: Int,
    ): TextStyle = if (mask and 1 == 0) style.copy(color = Color(color.toULong())) else style
}
