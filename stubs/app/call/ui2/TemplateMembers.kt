package app.call.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Stands in for the Compose UI companion members that the chat template composables call under
 * their obfuscated names (Color.b, FontWeight.i0, FontWeight.l0); each hands on to the real value.
 */

/** Color.Black. */
val Color.Companion.b: Color get() = Color.Black

/** FontWeight.Normal. */
val FontWeight.Companion.i0: FontWeight get() = FontWeight.Normal

/** FontWeight.Bold. */
val FontWeight.Companion.l0: FontWeight get() = FontWeight.Bold
