package options

import androidx.compose.ui.graphics.painter.Painter

/** An option that a request offers, drawn as its [icon]. */
class RequestOption(val icon: Painter)
