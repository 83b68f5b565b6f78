package chains

import modifiers.ModifierNode
import nodes.TailNode

/** Stands in for Compose UI's node chain: the modifier nodes of one layout node, from [head] to [tail]. */
class NodeChain(val tail: TailNode = TailNode(), val head: ModifierNode = tail)
