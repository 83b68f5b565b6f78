// Stands in for Stream Chat Compose's reaction option (ReactionOptionItemState) under a renamed name.
package reactions

import androidx.compose.ui.graphics.painter.Painter

/** One reaction the message options menu offers: its [painter] and its reaction [type]. */
data class ReactionOption(val painter: Painter, val type: String)
