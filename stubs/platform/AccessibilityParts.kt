package platform

import accessibility.NodeInfoWrapper
import android.graphics.Rect
import android.view.View
import nodes.UiNode
import semantics.AxisRange
import semantics.SemanticsItem

/*
 * Stand-ins for Compose UI's Android accessibility delegate pieces under the renamed names the
 * merged dispatch lambda (app.core.lambdas.DispatchLambda, kind 12) reports scrolls through.
 */

/** A semantics node the delegate currently knows, with its bounds on screen ([bounds]). */
class SemanticsNodeEntry(val node: SemanticsItem?, val bounds: Rect = Rect())

/**
 * A scroll being observed for accessibility: the node [semanticsId], its axis ranges and the
 * offsets last seen on each axis.
 */
class ScrollObservation(
    val semanticsId: Int,
    val horizontalRange: AxisRange?,
    val verticalRange: AxisRange?,
) {
    var oldXValue: Float? = null
    var oldYValue: Float? = null
}

/**
 * The accessibility delegate of a host [view] whose root semantics node is [rootId]: its current
 * nodes by virtual id, the focused one, and the scrolls still to be reported per virtual id.
 */
class AccessibilityBridge(val view: View, private val rootId: Int) {
    /**
     * Nothing here ever refreshes this map; it holds only what callers put in. Compose's delegate
     * instead rebuilds its current nodes from the semantics tree whenever they have been marked
     * invalid.
     */
    private val nodes = HashMap<Int, SemanticsNodeEntry>()
    var focusedVirtualId: Int = Int.MIN_VALUE
    var focusedNodeInfo: NodeInfoWrapper? = null
    val pendingHorizontalScrolls = HashMap<Int, AxisRange>()
    val pendingVerticalScrolls = HashMap<Int, AxisRange>()

    /** Layout nodes whose subtree changed since they were last sent. */
    val changedSubtrees = LinkedHashSet<UiNode>()

    /** The nodes by virtual id. */
    fun currentNodes(): MutableMap<Int, SemanticsNodeEntry> = nodes

    /** The virtual id of semantics node [id]; the root node stands for the host view (-1). */
    fun semanticsToVirtualId(id: Int): Int = if (id == rootId) -1 else id

    /** Where [entry] lies on screen. */
    fun boundsInScreen(entry: SemanticsNodeEntry): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(entry.bounds).apply { offset(location[0], location[1]) }
    }

    /** Notes that the subtree under [node] changed, so it is sent again. */
    fun notifySubtreeChanged(node: UiNode) {
        // This only records the node. Compose's delegate also wakes its bounds-update loop when
        // the node is newly added, so the change actually gets sent; nothing here starts that.
        changedSubtrees.add(node)
    }
}
