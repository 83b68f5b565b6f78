package textfield

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

/*
 * Compose foundation's text-field minimum size (textFieldMinSize, internal to Compose) under the
 * renamed names that the merged home screen lambda uses: the size of one line of the field's
 * style, kept with the inputs it was measured for.
 */

/** The inputs the minimum size was last measured for, and that size packed as width and height. */
class TextState {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontResolver: FontFamily.Resolver? = null
    var style: TextStyle? = null
    var typeface: Any? = null

    /** Width in the high 32 bits and height in the low 32 bits. */
    var minSize: Long = 0L
}

/** Measures the size of one line of default text in a style. */
object TextMeasures {
    /** The text a one-line field is measured with when it is empty. */
    private const val DEFAULT_TEXT = "HHHHHHHHHH"

    /** The packed size (width high, height low) of one line of [style] on [density]. */
    @JvmStatic
    fun computeSize(style: TextStyle, density: Density, fontResolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph(
            text = DEFAULT_TEXT,
            style = style,
            constraints = Constraints(),
            density = density,
            fontFamilyResolver = fontResolver,
            maxLines = 1,
        )
        val width = ceil(paragraph.minIntrinsicWidth).toInt()
        val height = ceil(paragraph.height).toInt()
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
