/*
 * Login screen styling: a surface colour, headline and subtitle styles with centred alignment, and
 * AppText, which draws a Text with its style, colour and alignment given together.
 */
package theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/** The colour of the login sheet and of the text drawn over the login backdrop. */
val SurfaceColor = Color.White

/** The login screen's headline. */
val TitleTextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

/** The line under the login screen's headline. */
val SubtitleTextStyle = TextStyle(fontSize = 14.sp)

/**
 * The headline and subtitle alignments are both centred.
 */
val TitleTextAlign = TextAlign.Center

val SubtitleTextAlign = TextAlign.Center

/** A text in one of the app's styles, colours and alignments. */
@Composable
fun AppText(
    text: String,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign,
    modifier: Modifier = Modifier,
) {
    // color and textAlign are passed as separate arguments, and Text lets them take precedence
    // over the same fields inside style.
    Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
}
