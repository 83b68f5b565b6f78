/*
 * Keeps the app's shared colours in one object. Primary, button background and brand primary are
 * all the accent itself, so changing accent recolours them together.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's shared colours: [accent] for buttons and outlines, [buttonText] for text drawn on
 * accent-coloured buttons.
 */
object AppColors {
    /**
     * Declared above the roles that copy it. Object properties initialise in order, so moving it
     * below them would hand them an unset value.
     */
    val accent = Color(0xFF1565C0)

    /** The filled action buttons' colour: the accent. */
    val primary = accent
    val buttonText = Color(0xFFFFFFFF)

    /** The filled button's background: the accent. */
    val buttonBackground = accent

    /** The background of a card in a chat message (the shipment card). */
    val cardBackground = Color(0xFFF5F5F5)

    /** The brand's colour behind a notice across the screen, such as a frozen chat's: the accent. */
    val brandPrimary = accent

    /** Text that leads: a card's title lines. */
    val textPrimary = Color(0xFF212121)

    /** Text that follows: a card's labels and numbers. */
    val textSecondary = Color(0xFF757575)

    /** An error message and its icon. */
    val errorColor = Color(0xFFD32F2F)
}
