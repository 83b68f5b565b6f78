@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i1

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode

/**
 * Stands in for Compose UI's node helpers under their obfuscated holder: [m] asks for a node's
 * semantics to be read again, [n] for it to be drawn again, [t] gives its layout node. The
 * stand-in nodes have no owner to tell, so [m] and [n] count the requests.
 */
object f_2 {
    /** The layout node that [node] (a modifier node) is attached to (Compose's `requireLayoutNode`). */
    @JvmStatic
    @Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
    fun t(node: Any?): LayoutNode = (node as DelegatableNode).requireLayoutNode()

    @Volatile
    var invalidations: Int = 0
        private set

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun m(node: Any?) {
        invalidations++
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun n(node: Any?) {
        invalidations++
    }
}
