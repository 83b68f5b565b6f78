package app.ui.touch

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import app.core2.NotificationContext

/**
 * Whether the element takes a pan by the given offset; a pan it refuses is left to the parent
 * (for example a pager that scrolls while the image is not zoomed).
 */
typealias ChatConfig = (Offset) -> Boolean

/** The scope that a gesture's changes are applied in while it holds the element's state. */
class DragHandlerScope(val holder: NotificationContext)

/** A two-finger gesture passed the touch slop: the changes that follow belong to it. */
object Retry

/**
 * One change of a running gesture: [first] the zoom factor, [firstOffset] the pan, [second] the
 * rotation in degrees and [secondOffset] the centroid of the pointers.
 */
class Item(val first: Float, val firstOffset: Offset, val second: Float, val secondOffset: Offset)

/** The gesture ended; [velocity] is the pointers' velocity at the end (zero when cancelled). */
class Done(val velocity: Velocity)
