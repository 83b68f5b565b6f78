/*
 * Tracks one drag gesture and always finishes it by sending Done with a velocity to the channel.
 * That velocity is zero when tracking was cancelled.
 */
package app.ui.touch

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

internal suspend fun AwaitPointerEventScope.runWithFallback(
	started: State<Boolean>,
	channel: Channel<Any>,
	config: State<ChatConfig>,
	gesture: CoroutineScope,
) {
	val tracker = VelocityTracker()
	var cancelled = false
	try {
		trackDragGesture(started, channel, config, tracker)
	} catch (e: CancellationException) {
		cancelled = true
		// If the outer gesture scope is still active, the cancellation ends only this gesture;
		// otherwise it propagates.
		if (!gesture.isActive) throw e
	} finally {
		// A cancelled gesture ends without velocity.
		val velocity = if (cancelled) {
			Velocity.Zero
		} else {
			// Float.MAX_VALUE on both axes sets no real cap on the measured velocity.
			tracker.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE))
		}
		channel.trySend(Done(velocity))
	}
}
