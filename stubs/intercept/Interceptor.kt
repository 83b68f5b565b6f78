package intercept

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireView
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.positionInRoot
import modifiers.ModifierNode
import node.LifecycleAction
import nodes.Coordinator

/*
 * Stand-ins for Compose foundation's bring-into-view parent (internal to the library) under the
 * renamed names that app.call.ui2.ViewUtils reads: a node that scrolls a child's bounds into view.
 */

/** A node that brings the bounds of a child into view, suspending while it scrolls. */
interface Interceptor {
    /**
     * Brings the rectangle [bounds] gives (null: nothing to show) of [child] into view; returns
     * COROUTINE_SUSPENDED while it is still scrolling.
     */
    fun intercept(child: Coordinator, bounds: () -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}

/** The traverse key under which bring-into-view parents are found among a node's ancestors. */
object InterceptorKeys {
    @JvmField
    val KEY: Any = Any()
}

/**
 * The platform's parent, used when no ancestor node is one: it asks the host view to show the
 * bounds, placed where [node] lies in the root, as Android's requestRectangleOnScreen does for views.
 */
class DefaultInterceptor(private val node: LifecycleAction) : Interceptor {
    override fun intercept(child: Coordinator, bounds: () -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val rect = bounds() as Rect? ?: return Unit
        val delegatable = node as ModifierNode as DelegatableNode
        if (!delegatable.node.isAttached) {
            return Unit
        }
        // The bounds are offset by where this node, not [child], lies in the root, so [child] goes
        // unused; Compose's default parent offsets them by the child's own position in the root.
        val inRoot = rect.translate(delegatable.requireLayoutCoordinates().positionInRoot())
        delegatable.requireView().requestRectangleOnScreen(inRoot.toAndroidRect(), false)
        return Unit
    }
}
