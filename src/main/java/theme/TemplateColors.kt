package theme

import androidx.compose.ui.graphics.Color

/** Accent of actionable text and icons in the chat templates, such as refresh. */
val AccentColor = Color(0xFF0071CE)

/** Background of the chat template panel. */
val BackgroundColor = Color(0xFFFFFFFF)

/** Border of the chat template panel and its rows. */
val BorderColor = Color(0xFFE0E0E0)
