/*
 * Exposes the app's text font through one object that theme code reads.
 */
package theme

import androidx.compose.ui.text.font.FontFamily
import typography.appFontFamily

/** The app's shared fonts: [family] is the app's text font. */
object AppFonts {
    val family: FontFamily = appFontFamily
}
