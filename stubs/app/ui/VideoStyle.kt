/*
 * Plain stand-in for a renamed style type that app/home/StateUpdateLambda draws with: a line's
 * thickness and its solid brush. No caller shows more of it.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import app.graphics.model.SolidBrush

/** A bottom line drawn under content: its [thickness] and the [brush] it is painted with. */
class VideoStyle(
    val thickness: Dp,
    val brush: SolidBrush
)
