package app.ui.colors

import androidx.compose.ui.graphics.Color

/** Tint of the attachment icons in the chat list previews. */
val IconTint = Color(0xFF757575)

/** Tint of an icon that stands back, such as a disabled or secondary action. */
val IconTintMuted = Color(0xFFBDBDBD)

/** Tint of an attachment icon that needs the store's attention, such as an open location request. */
val AlertTint = Color(0xFFE53935)

/** Border of the outlined buttons of the chat list. */
val ButtonBorder = Color(0xFF0071CE)

/** Label colour of the outlined buttons of the chat list. */
val ButtonContent = Color(0xFF0071CE)

/** The colours of the cards that chat messages carry, such as a call's history card. */
object ChatColors {
    /** Fill of the card. */
    val cardBackground = Color(0xFFF2F4F7)

    /** Fill of the circle behind the card's icon. */
    val iconBackground = Color(0xFFE3F2FD)

    /** Tint of the card's icon. */
    val iconTint = Color(0xFF0071CE)
}
