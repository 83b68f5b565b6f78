package style

import androidx.compose.ui.layout.ContentScale

/**
 * Stands in for the style of the bundled content viewer under the renamed name MicOffIcons passes
 * on: how the viewer scales its content into its pane.
 */
class ContentStyle(val contentScale: ContentScale = ContentScale.Fit)
