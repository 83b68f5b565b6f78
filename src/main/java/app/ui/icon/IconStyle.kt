/*
 * Holds an icon's size, tint, painter, padding and shape for drawing.
 */
package app.ui.icon

import androidx.compose.ui.graphics.painter.Painter as Params
import androidx.compose.ui.graphics.Shape as IconShape

public class IconStyle(
  public val iconSize: Int,
  public val iconTint: Long,
  public val iconPainter: Params,
  public val padding: Long,
  public val shape: IconShape,
)
