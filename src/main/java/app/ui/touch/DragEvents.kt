package app.ui.touch

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.ChannelResult

/**
 * Hands one gesture's pointer changes to [onEvent]: the first press, then every change of that
 * pointer until it is lifted. [scope] is the pointer block the gesture runs in.
 */
internal suspend fun AwaitPointerEventScope.awaitDragEvents(
	scope: PointerInputScope,
	onEvent: (Any) -> ChannelResult<Unit>,
) {
	val down = awaitFirstDown(requireUnconsumed = false)
	onEvent(down)
	while (true) {
		val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
		onEvent(change)
		// The release is the last change the gesture sends.
		if (!change.pressed) break
	}
}
