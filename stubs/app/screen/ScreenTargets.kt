/* Plain stand-ins for renamed screen parts that DispatchLambda's kinds 23 and 25 act on. */
package app.screen

import app.nodes.TreeNode

/** A screen that can be dismissed by [onDismiss]. */
class ScreenState(val onDismiss: () -> Any?)

/** A node whose tree a focus toggle searches from its own [TreeNode.node]. */
open class NodeOwner : TreeNode()
