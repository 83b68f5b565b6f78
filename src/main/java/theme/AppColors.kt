package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's shared colours: [accent] for buttons and outlines, [buttonText] for text drawn on
 * accent-coloured buttons.
 */
object AppColors {
    val accent = Color(0xFF1565C0)
    val buttonText = Color(0xFFFFFFFF)

    /** The filled button's background: the accent. */
    val buttonBackground = accent
}
