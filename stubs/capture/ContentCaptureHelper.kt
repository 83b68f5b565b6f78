// Stands in for Compose UI's content-capture manager (internal to the library): it reports the semantics tree and its text changes to the platform's content capture.
package capture

import androidx.collection.MutableIntObjectMap
import platform.NodeSnapshot
import platform.NodeTable
import platform.SemanticNode

/** The view the manager captures: it lays out and owns the semantics tree. */
interface ContentCaptureHost {
    val semanticsOwner: SemanticsOwner

    fun measureAndLayout(sendPointerUpdate: Boolean)
}

/** Owner of one view's semantics tree. */
fun interface SemanticsOwner {
    fun unmergedRoot(): SemanticNode
}

/**
 * Content capture of one view: while [isEnabled], each pass compares the nodes on screen with the
 * last pass ([previousNodes], [previousRoot]) and queues what appeared, went away or changed text.
 */
class ContentCaptureHelper(val view: ContentCaptureHost, var enabled: Boolean = false) {

    val previousNodes = MutableIntObjectMap<NodeSnapshot>()

    var previousRoot: NodeSnapshot? = null

    /** True while a pass is posted and not yet run. */
    var checkingForChanges = false

    /** The nodes on screen, filled by the host before a pass. */
    var nodes = NodeTable()

    /** Queued events: "appeared:id", "disappeared:id" and "text:id:value". */
    val events = ArrayList<String>()

    fun isEnabled(): Boolean = enabled

    fun currentNodes(): NodeTable = nodes

    /** Queues the children of [root] that are new since [previous] and those gone from it. */
    fun sendStructureChanges(root: SemanticNode, previous: NodeSnapshot?) {
        val now = root.children.map { it.id }.toSet()
        val before = previous?.children ?: emptySet()
        (now - before).forEach { events.add("appeared:$it") }
        (before - now).forEach { events.add("disappeared:$it") }
    }

    /** Queues the structure changes below each child of [root] the same way. */
    fun bufferChanges(root: SemanticNode, previous: NodeSnapshot?) {
        for (child in root.children) {
            // Only the children of each child are compared and nothing deeper; Compose's manager
            // walks the whole semantics tree recursively.
            sendStructureChanges(child, previousNodes.get(child.id))
        }
    }

    fun sendTextUpdate(id: Int, text: String) {
        // Only queued as a string here; Compose's manager hands each text change to the platform's
        // content capture session.
        events.add("text:$id:$text")
    }
}
