package app.ui.touch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult

/**
 * Installs a gesture loop only when enabled; when disabled the pointer block returns at once and
 * no events reach the channel.
 */
internal suspend fun PointerInputScope.channelSend(
	enabled: Boolean,
	channel: Channel<Any>,
) {
	if (enabled) {
		// Every gesture event is forwarded to the channel without suspending.
		val onEvent: (Any) -> ChannelResult<Unit> = channel::trySend
		awaitEachGesture { positionCheck(this@channelSend, onEvent) }
	}
}
