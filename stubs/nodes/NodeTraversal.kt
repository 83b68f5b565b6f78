package nodes

import app.nestedscroll.NestedScrollConnection
import modifiers.ModifierNode
import vectors.NodeVector

/** Stands in for Compose UI's modifier-node traversal, for the nested-scroll chain. */
object NodeTraversal {
    /** The nearest attached node above [node] in its chain, or null at the top. */
    fun findNearestAncestor(node: NestedScrollConnection): NestedScrollConnection? {
        var current = node.parent
        while (current != null && !current.isAttached) current = current.parent
        return current
    }

    /** The last node pushed on [vector], removed, or null when there is no vector or it is empty. */
    fun popOrNull(vector: NodeVector?): ModifierNode? = vector?.popOrNull()
}
