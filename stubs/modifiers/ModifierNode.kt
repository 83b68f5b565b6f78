package modifiers

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in for Compose's Modifier.Node under the name the decompiled nodes extend; [coroutineScope]
 * is the node's own scope, cancelled when the node is detached.
 */
abstract class ModifierNode : Modifier.Node() {
    fun coroutineScope(): CoroutineScope = coroutineScope

    /**
     * The kinds of this node as bits (8 marks semantics), as a stand-in chain (chains.NodeChain)
     * walks them; Compose keeps its own bits internal.
     */
    var kindSet: Int = 0

    /** The kinds of this node and every node after it in its chain. */
    var aggregateKindSet: Int = 0

    /** The next node towards the tail of its chain, or the next delegate. */
    var child: ModifierNode? = null

    /** The previous node towards the head of its chain. */
    var parent: ModifierNode? = null
}
