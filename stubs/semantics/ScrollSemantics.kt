package semantics

import nodes.UiNode

/*
 * Stand-ins for Compose UI's semantics pieces under the renamed names the merged dispatch lambda
 * (app.core.lambdas.DispatchLambda, kind 12) reads when a scroll is reported to accessibility.
 */

/** A scroll axis: [value] gives the current scroll offset. */
class AxisRange(val value: () -> Float, val maxValue: () -> Float = value)

/** A semantics node and the [layoutNode] it was built from, if it still has one. */
class SemanticsItem(val id: Int, val layoutNode: UiNode?)
