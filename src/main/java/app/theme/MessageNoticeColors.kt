package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Colour of the notice under a chat message that only its sender sees (label, icon and time):
 * a muted grey, so it reads as a hint rather than as message text.
 */
val MessageNoticeColor = Color(0xFF72767E)
