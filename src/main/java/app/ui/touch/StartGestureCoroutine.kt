/*
 * Opens a child coroutine scope and runs launchGesture in it, so the per-gesture loop ends when
 * this call ends.
 */
package app.ui.touch

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

internal suspend fun PointerInputScope.startGesture(
	started: State<Boolean>,
	channel: Channel<Any>,
	config: State<ChatConfig>,
) {
	coroutineScope { launchGesture(this@startGesture, started, channel, config) }
}
