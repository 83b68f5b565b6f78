/*
 * Sets up shared Compose typography: two font families, light and dark styles at several weights,
 * and icon dimension resource IDs. Text and AnnotatedText pass a style and a dimension resource ID
 * to resolveTextStyle. resolveTextStyle turns that ID into a size through asSp, which reads the
 * dimension from the current Context.
 */
package app.ui.text

import androidx.annotation.DimenRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.renbevan.apo.R

/**
 * Compose picks the font whose weight matches the style's fontWeight, so the Normal, Medium and
 * Bold styles below each select a different font from this family.
 */
private val themeColors = FontFamily(
    Font(2131296258, FontWeight.Normal),
    Font(2131296257, FontWeight.Medium),
    Font(2131296256, FontWeight.Bold)
)

/**
 * Only Bold and Normal are declared here, so darkTextStyleSmall's Medium weight is resolved to
 * another declared weight by Compose's font matching.
 */
val secondaryFontFamily = FontFamily(
    Font(2131296259, FontWeight.Bold),
    Font(2131296260, FontWeight.Normal)
)

val lightTextStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = themeColors)

/**
 * These variants differ from the base only in weight.
 */
val lightTextStyleSmall = lightTextStyle.copy(fontWeight = FontWeight.Medium)
val lightTextStyleMuted = lightTextStyle.copy(fontWeight = FontWeight.Bold)

val darkTextStyle = TextStyle(fontWeight = FontWeight.Normal, fontFamily = secondaryFontFamily)

val darkTextStyleSmall = darkTextStyle.copy(fontWeight = FontWeight.Medium)
val darkTextStyleMuted = darkTextStyle.copy(fontWeight = FontWeight.Bold)

/**
 * These are R.dimen resource IDs rather than measured sizes; resolve them through Resources, for
 * example with asSp.
 */
val iconSizeSmall: Int = R.dimen.icon_size_small
val iconSizeMedium: Int = R.dimen.icon_size_medium
val iconSizeLarge: Int = R.dimen.icon_size_large
val iconSizeXLarge: Int = R.dimen.icon_size_xlarge
val iconSizeXXLarge: Int = R.dimen.icon_size_xxlarge
val iconSizeHuge: Int = R.dimen.icon_size_huge


/**
 * textSize is treated as a dimension resource ID, so a plain number such as 14 is looked up as a
 * resource and fails unless it happens to be a valid ID.
 */
@Composable
fun Text(
    text: String,
    style: TextStyle,
    color: Color,
    textSize: Int,
    textAlign: TextAlign? = null,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = resolveTextStyle(style, textSize)
    )
}

/**
 * Spans inside annotatedString still apply over the resolved base style.
 */
@Composable
fun AnnotatedText(
    annotatedString: AnnotatedString,
    style: TextStyle,
    color: Color,
    fontSize: Int,
    textAlign: TextAlign? = null,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    Text(
        text = annotatedString,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = resolveTextStyle(style, fontSize)
    )
}

// Builds a new style that keeps only the weight and family of the given one; the size comes from a @DimenRes Int resource ID
@Composable
fun resolveTextStyle(textStyle: TextStyle, @DimenRes fontSize: Int): TextStyle {
    val scaledFontSize = fontSize.asSp()
    return TextStyle(
        fontSize = scaledFontSize,
        fontWeight = textStyle.fontWeight,
        fontFamily = textStyle.fontFamily
    )
}

// Composable extension function to convert a dimension resource to sp using the device's scaled density
@Composable
fun @receiver:DimenRes Int.asSp(): TextUnit {
    val context = LocalContext.current
    val dimensionInPixels = context.resources.getDimension(this)
    // Calculate the scaled density to convert pixels to sp unit
    val scaledDensity = context.resources.displayMetrics.scaledDensity
    // Example: a 16sp dimension with scaledDensity 2.0 gives 32 px from getDimension, and 32 / 2.0
    // yields 16.sp.
    return (dimensionInPixels / scaledDensity).sp
}
