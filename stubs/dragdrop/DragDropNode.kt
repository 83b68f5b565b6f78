package dragdrop

import androidx.compose.ui.Modifier

/**
 * Plain stand-in for Compose's drag-and-drop modifier node (internal to compose-ui) under its
 * renamed name: a node that keeps the child node the current drag last went to.
 */
abstract class DragDropNode : Modifier.Node() {
    /** The child node that the current drag is over, or null when none is. */
    var activeChild: DragDropNode? = null
}
