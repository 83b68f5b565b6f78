package c0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

/**
 * Stands in for Compose foundation's window-insets padding modifier (InsetsPaddingModifier) under
 * its obfuscated name: it pads its content by [insets].
 */
class E_2(insets: WindowInsets) : Modifier by Modifier.windowInsetsPadding(insets)
