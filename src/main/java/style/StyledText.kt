/*
 * Defines the text look of a titled info screen as top-level weight, colour and size values. The
 * StyledText composable passes one text, weight, colour, size and optional alignment straight to
 * Material 3 Text.
 */
package style

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Weight of the title of a titled info screen. */
val TitleFont = FontWeight.Bold

/** Colour of the title of a titled info screen. */
val TitleColor = Color(0xFF212121)

/** Size of the title of a titled info screen. */
val TitleSize = 18.sp

/** Weight of the body text of a titled info screen. */
val BodyFont = FontWeight.Normal

/** Colour of the body text of a titled info screen. */
val BodyColor = Color(0xFF616161)

/** Size of the body text of a titled info screen. */
val BodySize = 14.sp

/** Colour of the action button of a titled info screen. */
val ButtonColor = Color(0xFF0071CE)

/**
 * [text] in the given weight, colour and size, aligned by [textAlign].
 */
@Composable
fun StyledText(
    text: String,
    fontWeight: FontWeight,
    color: Color,
    fontSize: TextUnit,
    textAlign: TextAlign? = null,
) {
    // A null alignment is passed through unchanged, so Text keeps its own default alignment.
    Text(text = text, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign)
}
