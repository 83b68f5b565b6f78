package text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.call.ui.TextUnits

/** Compose's TextStyle, as the compiled message header holds its label style. */
typealias TextStyle = androidx.compose.ui.text.TextStyle

/**
 * Compose's TextStyle as decompiled code builds it, with its sizes as packed text units (see
 * [TextUnits]; 0 is an unspecified unit); it hands on to androidx.compose.ui.text.TextStyle.
 */
fun TextStyle(
    fontSize: Long,
    fontWeight: FontWeight? = null,
    fontStyle: FontStyle? = null,
    fontFamily: FontFamily? = null,
    lineHeight: Long = 0L,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    fontSize = TextUnits.unpack(fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = fontFamily,
    lineHeight = TextUnits.unpack(lineHeight),
)
