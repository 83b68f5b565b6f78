package measure

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Stands in for Compose foundation's Image measure policy under its bundled name: an image has no
 * children, so it takes the smallest size its constraints allow and its painter modifier draws it.
 */
object ImageMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}
