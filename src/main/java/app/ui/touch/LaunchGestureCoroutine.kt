/*
 * Runs runWithFallback once per pointer gesture and passes this coroutine scope, so that function
 * can tell whether cancellation should propagate.
 */
package app.ui.touch

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

internal suspend fun CoroutineScope.launchGesture(
	pointerScope: PointerInputScope,
	started: State<Boolean>,
	channel: Channel<Any>,
	config: State<ChatConfig>,
) {
	pointerScope.awaitEachGesture { runWithFallback(started, channel, config, this@launchGesture) }
}
