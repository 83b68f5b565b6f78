package styles

import androidx.compose.ui.graphics.Shape

/**
 * How an attachment's preview or grid cell is framed: clipped to [shape] and drawn on
 * [backgroundColor] (packed), so that a preview shows as a card before its content loads.
 */
class AttachmentStyle(
    val shape: Shape,
    val backgroundColor: Long,
)
