package app.chat.ui2

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.StreamDimens

/*
 * Glue for the compiled content lambdas of this package, which read the Java theme's packed
 * colours and plain dp sizes as Compose values.
 */

/** [background] in the packed colour [color], as the theme's StreamColors hold colours. */
fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)

/**
 * The inset taken off a screen's scaffold padding above and below its content: the theme's
 * largest spacing step.
 */
val StreamDimens.insetPadding: Dp
    get() = spacingXl.dp
