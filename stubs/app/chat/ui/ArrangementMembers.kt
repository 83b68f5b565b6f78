package app.chat.ui

import androidx.compose.foundation.layout.Arrangement

/*
 * Compose's Arrangement members under the shrunk names that the decompiled chat list lambdas of
 * this package read them by.
 */

/** Arrangement.SpaceBetween: the first and last child at the ends, the free space between them. */
val Arrangement.f: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween
