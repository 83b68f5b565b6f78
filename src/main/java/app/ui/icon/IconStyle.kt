package app.ui.icon

import graphics.Params
import shape.IconShape

/**
 * No equals override, so styles compare by identity.
 */
public class IconStyle(
  public val iconSize: Int,
  public val iconTint: Long,
  public val iconPainter: Params,
  public val padding: Long,
  public val shape: IconShape,
)
