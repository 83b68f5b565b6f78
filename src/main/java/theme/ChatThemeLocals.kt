package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The chat screens' colours as the attachment picker, its permission screens and the unread
 * badge read them: [accent] for spinners and text buttons, [textPrimary] and [textSecondary] for
 * titles and explanations, [outline] for the edges of unchecked boxes.
 */
class ChatPalette(
    val accent: Color = Color(0xFF005FFF),
    val background: Color = Color.White,
    val textPrimary: Color = Color.Black,
    val textSecondary: Color = Color(0xFF7A7A7A),
    val unreadBadgeBackground: Color = Color(0xFFFF3742),
    val outline: Color = Color(0xFFDBDDE1),
)

/** The chat screens' text styles as the same composables read them. */
class ChatTextStyles(
    val title: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 14.sp),
    val badgeText: TextStyle = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold, color = Color.White),
)

/** The chat colours in force; the defaults when no chat theme provides others. */
val LocalChatColors: ProvidableCompositionLocal<ChatPalette> = staticCompositionLocalOf { ChatPalette() }

/** The chat text styles in force; the defaults when no chat theme provides others. */
val LocalChatTypography: ProvidableCompositionLocal<ChatTextStyles> = staticCompositionLocalOf { ChatTextStyles() }
