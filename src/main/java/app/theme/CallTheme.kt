package app.theme

import androidx.compose.ui.graphics.Color

/**
 * The colours of the call screens' headers. Kotlin in this Java package because Compose colours
 * are Kotlin value classes.
 */
object CallTheme {

    /** The call screens' colours. */
    val colors = CallColors()

    /** [appBackground] behind call content, [textHighEmphasis] for its main text. */
    class CallColors(
        val appBackground: Color = Color(0xFF101418),
        val textHighEmphasis: Color = Color.White,
    )
}
