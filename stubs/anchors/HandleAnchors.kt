/*
 * Left handles anchor at top right and right handles at top left; withDrawing paints the drawer's
 * shape.
 */
package anchors

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import drawing.HandleDrawer

/*
 * Stands in for Compose foundation's renamed selection-handle anchors: which point of the handle
 * sits on the selection's end, and the modifier that draws the handle.
 */

/** The point of a handle's box that is placed on the selection offset. */
enum class HandleAnchor {
    TopLeft,
    TopRight,
    TopMiddle
}

object HandleAnchors {
    /** A left-pointing handle hangs from its top right corner. */
    val left: HandleAnchor = HandleAnchor.TopRight

    /** A right-pointing handle hangs from its top left corner. */
    val right: HandleAnchor = HandleAnchor.TopLeft

    /** [modifier] with the handle shape that [drawer] draws over its content. */
    fun withDrawing(modifier: Modifier, drawer: HandleDrawer): Modifier =
        modifier.drawWithCache { drawer.build(this) }
}
