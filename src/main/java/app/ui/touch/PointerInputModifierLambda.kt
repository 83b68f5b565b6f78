/*
 * Makes a modifier that, when enabled, pushes pointer gestures into one shared channel through
 * startGesture. An effect keyed on the context drains the channel with gestureRetry.
 */
package app.ui.touch

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Velocity
import app.core2.NotificationContext
import kotlinx.coroutines.channels.Channel

internal fun Modifier.pointerInputModifier(
	config: ChatConfig,
	onTap: (Velocity) -> Unit,
	enabled: Boolean,
	context: NotificationContext,
): Modifier = composed {
	// Always false here; it is wrapped in State only because the gesture code expects one.
	val pressed = rememberUpdatedState(false)
	val currentConfig = rememberUpdatedState(config)
	val tap = rememberUpdatedState(onTap)
	// The channel has unlimited capacity, so the sender's trySend never fails for lack of room. It
	// is remembered so both sides share it across recompositions.
	val channel = remember { Channel<Any>(Channel.UNLIMITED) }
	if (enabled) {
		LaunchedEffect(context) { gestureRetry(channel, context, tap) }
	}
	// Remembered once to match the Unit key of pointerInput; config is read through State, so
	// updates still reach it.
	val task = remember<suspend PointerInputScope.() -> Unit> {
		{ startGesture(pressed, channel, currentConfig) }
	}
	if (enabled) Modifier.pointerInput(Unit, task) else Modifier
}
