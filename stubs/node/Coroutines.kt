package node

import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import modifiers.ModifierNode
import nodes.Coordinator

/**
 * Compose UI's node lookups (requireLayoutCoordinates and findNearestAncestor) over the stand-in
 * tree, for the bring-into-view helper of app.call.ui2.ViewUtils.
 */
object Coroutines {
    /**
     * The coordinator that [node] lays out in, with [node] as its chain's tail and, while it is
     * attached, the size its layout measured (packed ints).
     */
    @JvmStatic
    fun currentContext(node: LifecycleAction): Coordinator {
        val modifierNode = node as ModifierNode
        // Compose's requireLayoutCoordinates throws on a node that is not attached; here such a
        // node gets size 0 instead.
        val size = if (modifierNode.isAttached) modifierNode.requireLayoutCoordinates().size.packedValue else 0L
        return Coordinator(modifierNode, size)
    }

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
