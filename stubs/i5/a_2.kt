package i5

import androidx.compose.ui.graphics.Color

/**
 * Plain stand-in for a bundled theme's colour holder under its obfuscated name; nothing in the
 * tree shows its values. [k] is the ground of the overlay card that slides up over the scrim,
 * here white.
 */
object a_2 {
    val k: Color = Color.White
}
