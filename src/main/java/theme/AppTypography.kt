/*
 * Collects the app's text sizes and styles and offers StyledText, a Text call shaped like compiled
 * composable code. StyledText reads the defaults bit mask to decide each optional argument and
 * maps the overflow number onto a TextOverflow. It then draws Text on the composer it is given
 * through callComposable.
 */
package theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import composecall.callComposable

/**
 * The app's text styles for its dialogs, cards and buttons: the app's font, three sizes (a title,
 * body text and small print) and the styles of button labels and error messages.
 */
object AppTypography {
    /**
     * Read from AppFonts when the object initialises, so every style here shares one family
     * instance.
     */
    val fontFamily: FontFamily = AppFonts.family

    /**
     * TextSizes.title is a plain Int (18), so .sp makes it 18 sp.
     */
    val titleSize: TextUnit = TextSizes.title.sp

    val bodySize: TextUnit = 14.sp

    val smallSize: TextUnit = 12.sp

    /** A button's label: the app's font, semi-bold. */
    val buttonTextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.SemiBold)

    /** An error message: the app's font in its regular weight. */
    val errorTextStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal)

    /**
     * Draws [text] in [style] with [color] and [fontSize], in the compiled form the app's compose
     * lambdas call: explicit Composer and changed mask, and a [defaults] mask in which bit i set
     * means argument i takes its default ([modifier] none, [textAlign] the style's, [maxLines]
     * unlimited, [overflow] clipped); [overflow] is 1 clip, 2 ellipsis or 3 visible.
     */
    @Suppress("UNUSED_PARAMETER")
    fun StyledText(
        text: String,
        style: TextStyle,
        color: Color,
        fontSize: TextUnit,
        modifier: Modifier?,
        textAlign: TextAlign?,
        maxLines: Int,
        overflow: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Runs the Text call on the composer passed in, with a changed mask of 0.
        callComposable(composer, 0) {
            // Each default bit sits at its argument's position. Modifier is argument 4, so bit 16
            // (1 shl 4); textAlign 5 gives 32, maxLines 6 gives 64, overflow 7 gives 128. For
            // example, defaults 0xC0 (64 + 128) keeps the given modifier and alignment but draws
            // unlimited, clipped lines. A null modifier also falls back to Modifier.
            Text(
                text = text,
                modifier = if (defaults and 16 != 0) Modifier else modifier ?: Modifier,
                color = color,
                fontSize = fontSize,
                textAlign = if (defaults and 32 != 0) null else textAlign,
                maxLines = if (defaults and 64 != 0) Int.MAX_VALUE else maxLines,
                overflow = when (if (defaults and 128 != 0) 1 else overflow) {
                    // Only 2 (Ellipsis) and 3 (Visible) are special. The overflow default bit
                    // forces 1, and 1 or any unknown number clips.
                    2 -> TextOverflow.Ellipsis
                    3 -> TextOverflow.Visible
                    else -> TextOverflow.Clip
                },
                style = style,
            )
        }
    }
}
