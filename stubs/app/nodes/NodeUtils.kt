/* Plain stand-ins for renamed modifier-node tree internals (DispatchLambda kinds 11, 25, 27). */
package app.nodes

import app.vector.ActionQueue

/**
 * A node of a modifier tree: [kindSet] the kinds it is, [aggregateChildKindSet] those of it and
 * the nodes after it, [child] the next node, [owner] the tree's owner while attached.
 */
open class TreeNode {
    var kindSet = 0
    var aggregateChildKindSet = 0
    var child: TreeNode? = null
    var owner: Any? = null
    var children: List<TreeNode> = emptyList()
    val isAttached: Boolean get() = owner != null

    /** The node itself, as the node that a tree walk starts from. */
    val node: TreeNode get() = this

    /** The composition-local values seen at this node. */
    val locals = HashMap<Any?, Any?>()
}

/** A node that hands its work on to the chain of nodes from [delegate]. */
open class DelegatingNode : TreeNode() {
    var delegate: TreeNode? = null
}

/** Walks over node trees. */
object NodeUtils {
    /** The node's owner; the node must be attached. */
    @JvmStatic
    fun requireOwner(node: TreeNode): Any = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")

    /** Puts the heads of [node]'s child trees on [queue]. */
    @JvmStatic
    fun addChildren(queue: ActionQueue, node: TreeNode) {
        node.children.forEach { queue.add(it) }
    }

    /** Takes the last node off [queue], or null when it is missing or empty. */
    @JvmStatic
    fun pop(queue: ActionQueue?): TreeNode? =
        if (queue == null || !queue.isNotEmpty()) null else queue.removeAt(queue.size - 1) as TreeNode

    /** The value of [local] as seen at [node]. */
    @JvmStatic
    fun currentValueOf(node: TreeNode, local: Any?): Any? = node.locals[local]
}
