package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** Compose foundation's Box measure policy factory in its compiled form (see c0.BoxLayout). */
object BoxLayout {
    /** The policy of a Box placing its children by [alignment]. */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        c0.BoxLayout.measurePolicy(alignment, propagateMinConstraints)
}
