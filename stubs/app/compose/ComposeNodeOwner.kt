/* Plain stand-in for a renamed node that keeps a density scaler in its config (DispatchLambda kind 27). */
package app.compose

import app.format.ScalerHolder
import app.nodes.TreeNode

/** A node whose [config] holds what it reads from its composition locals. */
class ComposeNodeOwner : TreeNode() {
    val config = NodeConfig()
}

/** The node's config: the [scaler] made from the density it sees. */
class NodeConfig {
    var scaler: ScalerHolder? = null
}
