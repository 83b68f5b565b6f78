package app.presentation.compose

import androidx.compose.ui.text.TextStyle

/**
 * The text style of a text content (ComposeLambda kind 0): its texts are drawn in [textStyle].
 * Nothing in the tree sets another style, so the default text style applies.
 */
class ContentStyle(val textStyle: TextStyle = TextStyle.Default)
