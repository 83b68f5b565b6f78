package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/** How the poll screens draw an icon button: the [icon] it shows. */
class ButtonStyle(val icon: ButtonIcon)

/** An icon button's icon: its [image], drawn [scale] wide and tinted with [tint]. */
class ButtonIcon(val image: Painter, val scale: Dp, val tint: Color)
