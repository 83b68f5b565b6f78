package node

/** Compose's answer to a descendant traversal (go on, skip the subtree, stop) under its renamed name. */
typealias TraversalAction = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
