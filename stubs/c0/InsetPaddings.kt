package c0

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier

/*
 * Compose foundation's window-insets padding modifiers under the obfuscated names that the loading
 * indicator calls; nothing shows which inset each one is, so [h] and [j] keep the content off the
 * status and navigation bars and [l] off the keyboard.
 */

/** statusBarsPadding(). */
fun Modifier.h(): Modifier = statusBarsPadding()

/** navigationBarsPadding(). */
fun Modifier.j(): Modifier = navigationBarsPadding()

/** imePadding(). */
fun Modifier.l(): Modifier = imePadding()
