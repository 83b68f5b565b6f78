// A plain stand-in, under its obfuscated name, for a zoomable-image library's transform modifier.
package app.ui.touch

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.transformable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.unit.Velocity

/**
 * The pinch and pan gestures of the zoom modifier while [enabled]: they transform [state], a pan
 * only where [canPan] allows it; when the fingers lift after a pan that the content can still
 * take, [onStopped] gets the release velocity, so the content flings on.
 */
class y_2(
    canPan: (Offset) -> Boolean,
    onStopped: (Velocity) -> Any?,
    enabled: Boolean,
    state: TransformableState,
) : Modifier by transformGestures(canPan, onStopped, enabled, state)

/** Velocity tracking for [y_2]'s fling, followed by Compose's transformable over [state]. */
private fun transformGestures(
    canPan: (Offset) -> Boolean,
    onStopped: (Velocity) -> Any?,
    enabled: Boolean,
    state: TransformableState,
): Modifier = Modifier
    .pointerInput(enabled) {
        if (enabled) {
            val tracker = VelocityTracker()
            awaitEachGesture {
                val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                tracker.resetTracking()
                tracker.addPointerInputChange(down)
                do {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.firstOrNull { it.id == down.id }?.let { tracker.addPointerInputChange(it) }
                } while (event.changes.any { it.pressed })
                val velocity = tracker.calculateVelocity()
                if (velocity != Velocity.Zero && canPan(Offset(velocity.x, velocity.y))) {
                    onStopped(velocity)
                }
            }
        }
    }
    .transformable(state, canPan, false, enabled)
