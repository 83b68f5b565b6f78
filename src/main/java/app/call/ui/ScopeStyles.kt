package app.call.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import dialog.style.DialogStyles
import dialog.style.Scope
import dialog.style.StyleColors

/*
 * The call controls' reading of the theme's button scopes, as ControlsKt calls them.
 */

/** The icon's look in each state of a button drawn in this scope: its [Scope.cardColors]. */
val Scope.iconStyles: StyleColors get() = cardColors

/** This scope with its button [colors] and [iconStyles] replaced; the rest is kept. */
fun Scope.copy(colors: ButtonColors = this.colors, iconStyles: StyleColors = this.iconStyles): Scope =
    Scope(height, width, shape, border, colors, contentPadding, lifecycleAction, iconStyles, appearance)

/** The theme's primary icon button: the default content scope, in the primary button colours. */
@Composable
fun DialogStyles.createDialogStyle(): Scope = DialogStyles.createDefaultContentStyle(currentComposer)

/** The theme's secondary icon button: the bordered large content scope. */
@Composable
fun DialogStyles.createLargeContentStyle(): Scope = DialogStyles.createLargeContentStyle(currentComposer)
