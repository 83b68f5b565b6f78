package r3

import androidx.compose.ui.text.AnnotatedString

/**
 * Plain stand-in for an obfuscated bundled-library text helper: [e] turns a dialog's message
 * string into the styled text a Compose Text draws.
 */
object e_2 {
    @JvmStatic
    fun e(text: String): AnnotatedString = AnnotatedString(text)
}
