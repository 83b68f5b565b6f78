/* Plain stand-in for a renamed popup layout state (DispatchLambda kind 5). */
package app.popup

import app.nodes.TreeNode

/**
 * A popup's sizing: the [parent] node it is anchored to and [popupContentSize], the measured size
 * of its content, null until measured.
 */
class RenderSizing(val parent: TreeNode?) {
    var popupContentSize: Any? = null

    companion object {
        /** The anchor's content, or null when there is none. */
        @JvmStatic
        fun parentContent(sizing: RenderSizing): TreeNode? = sizing.parent
    }
}
