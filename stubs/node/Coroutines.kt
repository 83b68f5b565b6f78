package node

import androidx.compose.ui.node.TraversableNode
import modifiers.ModifierNode
import nodes.Coordinator

/**
 * Compose UI's node lookups (requireLayoutCoordinates and findNearestAncestor) over the stand-in
 * tree, for the bring-into-view helper of app.call.ui2.ViewUtils.
 */
object Coroutines {
    /** The coordinator that [node] lays out in, with [node] as its chain's tail. */
    @JvmStatic
    fun currentContext(node: LifecycleAction): Coordinator = Coordinator(node as ModifierNode)

    /**
     * The nearest node before [node] (towards its chain's head) whose traverse key is [key], or
     * null when there is none.
     */
    @JvmStatic
    fun findAncestor(node: LifecycleAction, key: Any?): Any? {
        var current = (node as ModifierNode).parent
        while (current != null) {
            if (current is TraversableNode && current.traverseKey == key) {
                return current
            }
            current = current.parent
        }
        return null
    }
}
