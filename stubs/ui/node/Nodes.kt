package ui.node

import ui.gestures.DragGestureNode

/** Compose's ContentDrawScope. */
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * A local with no entry gives null here, while Compose gives that local's default value.
 */
object NodeLocals {
    /** The value of the composition [local] where [node] is attached. */
    fun currentValueOf(node: DragGestureNode, local: Any): Any? = node.locals[local]
}
