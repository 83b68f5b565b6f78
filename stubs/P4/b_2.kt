package P4

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Stands in for a compiled layout block of an animated content entry under its obfuscated name
 * (kind 3, over the entry's content transform [transform]): the entry is measured in the given
 * constraints and placed at the top start.
 */
class b_2(private val kind: Int, private val transform: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val placeable = (measurable as Measurable).measure(constraints as Constraints)
        return (scope as MeasureScope).layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
