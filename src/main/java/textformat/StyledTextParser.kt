package textformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/**
 * Turns a string resource carrying simple HTML tags (<b>, <i>, <u>) into styled text, so parts of
 * a help line can be bold.
 */
fun parseStyledText(text: String): AnnotatedString = AnnotatedString.fromHtml(text)
