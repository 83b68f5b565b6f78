/*
 * Loops over the gesture channel. A Retry message starts a user-input drag on the context that
 * feeds later Items to the handler. When it ends on Done, that velocity goes to the latest
 * callback.
 */
package app.ui.touch

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Velocity
import app.core2.NotificationContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.gestureRetry(
	block: Channel<Any>,
	context: NotificationContext,
	state: State<(Velocity) -> Unit>,
) {
	while (isActive) {
		// errorDispatch overwrites this holder with each message it receives, so after the drag it
		// holds the last message.
		val result = Ref.ObjectRef<Any>()
		result.element = block.receive()
		if (result.element is Retry) {
			try {
				context.drag(MutatePriority.UserInput) { errorDispatch(result, block) }
				val r = result.element as? Done
				if (r != null) {
					state.value.invoke(r.velocity)
				}
			} catch (e: CancellationException) {
			}
		}
	}
}
