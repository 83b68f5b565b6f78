@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.unit.Constraints
import functions.Callback1

/*
 * Compose UI's measure types under the renamed names that the decompiled Java layout node measures
 * with; each wraps the served type and hands on to it, the constraints going as their packed value.
 */

/** Compose's Measurable (an IntrinsicMeasurable, where only intrinsics are asked). */
class Measurable(@JvmField val measurable: IntrinsicMeasurable) {
    /** Measures the child with the packed [constraints]. */
    fun measure(constraints: Long): Placeable =
        Placeable((measurable as androidx.compose.ui.layout.Measurable).measure(Constraints(constraints)))

    fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)
}

/** Compose's Placeable, with its measured size as fields. */
class Placeable(@JvmField val placeable: androidx.compose.ui.layout.Placeable) {
    @JvmField
    val width: Int = placeable.width

    @JvmField
    val height: Int = placeable.height
}

/** Compose's MeasureScope. */
class MeasureScope(@JvmField val scope: androidx.compose.ui.layout.MeasureScope) {
    /** Sizes the layout and places its children with [placementBlock], given the placement scope. */
    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Callback1): MeasureOutcome =
        Outcome(scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock.invoke(this) })

    /** A served measure result as a [MeasureOutcome]. */
    private class Outcome(private val result: MeasureResult) : MeasureOutcome {
        override val width: Int
            get() = result.width

        override val height: Int
            get() = result.height

        override fun alignmentLineMap(): Map<AlignmentLine, Int> = result.alignmentLines

        override fun placeContent() = result.placeChildren()

        override fun rulerProvider(): (RulerScope.() -> Unit)? = result.rulers
    }
}
