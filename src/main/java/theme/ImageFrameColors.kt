package theme

import androidx.compose.ui.graphics.Color

/** The background behind a framed image (a product's picture in a chat card). */
val primaryLightV2 = Color(0xFFE8F5E9)

/** The thin border around a framed image. */
val borderLighterGrey = Color(0xFFE0E0E0)
