@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nodes

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import layout.MeasureOutcome
import layout.Measurable
import layout.MeasureScope

/**
 * Stands in for Compose UI's LayoutModifierNode under the name the decompiled layout nodes
 * implement: Compose's measure and intrinsic passes reach the members below with the served scopes
 * wrapped and the constraints as their packed value.
 */
interface MeasuringNode : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureOutcome

    /**
     * Compose's LayoutModifierNode gives all four intrinsics default bodies that run measure; in
     * this stub each node must write its own.
     */
    fun minIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, size: Int): Int

    fun minIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, size: Int): Int

    fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: Measurable, size: Int): Int

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: Measurable, size: Int): Int

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurable: androidx.compose.ui.layout.Measurable,
        constraints: Constraints,
    ): MeasureResult = measure(MeasureScope(this), Measurable(measurable), constraints.value)

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        minIntrinsicWidth(IntrinsicScope(this), Measurable(measurable), height)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        minIntrinsicHeight(IntrinsicScope(this), Measurable(measurable), width)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        maxIntrinsicWidth(IntrinsicScope(this), Measurable(measurable), height)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        maxIntrinsicHeight(IntrinsicScope(this), Measurable(measurable), width)
}

/** Compose UI's IntrinsicMeasureScope under the renamed name the decompiled layout nodes take. */
class IntrinsicScope(@JvmField val scope: IntrinsicMeasureScope)
