package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Stands in for Compose foundation's padding values class in its compiled form, for Java callers:
 * the padding [start], [top], [end] and [bottom], in dp.
 */
class Insets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
