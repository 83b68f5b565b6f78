/*
 * Turns raw pointer events into messages on a channel that a consumer elsewhere applies. The first
 * down seeds the velocity tracker, and each later event is measured for zoom, rotation and pan.
 * Before the slop these are summed; after it they are sent one event at a time. The tracker is a
 * parameter and stays filled for the caller once the loop ends.
 */
package app.ui.touch

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlin.math.PI
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel

/**
 * Follows one two-finger gesture until every pointer is up or another handler consumes it. Zoom,
 * rotation and pan add up until one of them passes the touch slop; then [Retry] is sent once and
 * each further change as an [Item]. With [lockRotation] set, a gesture that started as a zoom or
 * pan sends no rotation. A pan that [canPan] refuses is not sent and not consumed.
 */
internal suspend fun AwaitPointerEventScope.trackDragGesture(
    lockRotation: State<Boolean>,
    channel: Channel<Any>,
    canPan: State<ChatConfig>,
    tracker: VelocityTracker,
) {
    var zoom = 1f
    var rotation = 0f
    var pan = Offset.Zero
    var pastTouchSlop = false
    var lockedToPanZoom = false
    // In pixels and device-dependent; every motion below is compared against it in pixels.
    val touchSlop = viewConfiguration.touchSlop
    // With requireUnconsumed = false the gesture starts even when another handler already took the
    // down, and that down's change is the tracker's first sample.
    tracker.addPointerInputChange(awaitFirstDown(requireUnconsumed = false))
    do {
        val event = awaitPointerEvent()
        // If any change was consumed, for example by a scrolling parent, nothing is summed, sent
        // or tracked, and the loop ends after this event.
        val canceled = event.changes.any { it.isConsumed }
        if (!canceled) {
            val zoomChange = event.calculateZoom()
            val rotationChange = event.calculateRotation()
            val panChange = event.calculatePan()
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan += panChange
                // Uses the pointers' previous positions. The zoom factor and the rotation in
                // degrees become distances in pixels. Example: with a centroid size of 100 px, a
                // zoom of 1.1 gives 10 px, and 3° gives 3·π/180·100 ≈ 5.2 px. With a slop of 8 px
                // only the zoom passes.
                val centroidSize = event.calculateCentroidSize(useCurrent = false)
                val zoomMotion = abs(1 - zoom) * centroidSize
                val rotationMotion = abs(rotation * PI.toFloat() * centroidSize / 180f)
                val panMotion = pan.getDistance()
                // canPan judges only this event's pan change, not the summed pan, so a refused pan
                // keeps adding up but cannot trigger the gesture.
                if (zoomMotion > touchSlop || rotationMotion > touchSlop ||
                    (panMotion > touchSlop && canPan.value(panChange))
                ) {
                    pastTouchSlop = true
                    // The lock is decided once, at the slop. A gesture that crossed on zoom while
                    // its rotation motion stayed under the slop sends no rotation for the rest of
                    // its life.
                    lockedToPanZoom = lockRotation.value && rotationMotion < touchSlop
                    channel.trySend(Retry)
                }
            }
            // This is not an else branch, so the event that crossed the slop is also sent as an
            // Item, right after Retry.
            if (pastTouchSlop) {
                val effectiveRotation = if (lockedToPanZoom) 0f else rotationChange
                // Pan is judged again on every event, so a pan can be refused mid-gesture while
                // zoom and rotation still go through.
                val panTaken = panChange != Offset.Zero && canPan.value(panChange)
                if (effectiveRotation != 0f || zoomChange != 1f || panTaken) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    channel.trySend(Item(zoomChange, if (panTaken) panChange else Offset.Zero, effectiveRotation, centroid))
                    // Changes are consumed only when an Item was sent. An event whose only motion
                    // is a refused pan is left unconsumed for the parent.
                    event.changes.forEach { if (it.positionChanged()) it.consume() }
                }
            }
            // Only the first pointer feeds the tracker, so the end velocity is that finger's.
            event.changes.firstOrNull()?.let { tracker.addPointerInputChange(it) }
        }
    } while (!canceled && event.changes.any { it.pressed })
}
