/*
 * Picks a text style by the width available and shows plain or annotated text in it. The base
 * style is the smaller variant below 360dp. textStyle is merged on top of it, so any field
 * textStyle sets wins. appFontFamily is read from lightTextStyle when this file's top-level values
 * initialise.
 */
package app.ui.text

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** The app's text font family, the one the light text styles use. */
val appFontFamily: FontFamily? = lightTextStyle.fontFamily

/**
 * Plain or styled [text] in [textStyle] laid over [textStyle2]; where less than 360dp of width
 * is left, [textStyle3] (the smaller variant) takes the place of [textStyle2].
 */
@Composable
fun TextView(
    text: CharSequence,
    textStyle: TextStyle,
    textStyle2: TextStyle,
    textStyle3: TextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    BoxWithConstraints(modifier) {
        val base = if (maxWidth < 360.dp) textStyle3 else textStyle2
        val style = base.merge(textStyle)
        // An AnnotatedString goes to the overload that keeps its spans; any other CharSequence is
        // flattened by toString, which drops platform spans.
        if (text is AnnotatedString) {
            Text(text, style = style, textAlign = textAlign)
        } else {
            Text(text.toString(), style = style, textAlign = textAlign)
        }
    }
}
