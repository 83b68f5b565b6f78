package app.login.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The composition locals that a call screen's participant layouts read. */
object CallLayoutLocals {
    /**
     * The space a call screen keeps free around its participant layout (for bars and controls
     * drawn over it); none unless a screen provides some.
     */
    val LocalLayoutSize: ProvidableCompositionLocal<PaddingValues> = staticCompositionLocalOf { PaddingValues(0.dp) }
}
