package app.ui.touch

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

/**
 * Passes each received update to the handler until the gesture is done.
 */
internal suspend fun DragHandlerScope.errorDispatch(iterator: Ref.ObjectRef<Any>, callback: Channel<Any>) {
	// The first value is the one already received by the caller; later ones come from the channel,
	// so none is skipped.
	while (true) {
		val value = iterator.element
		if (value is Done) {
			return
		}
		// Values that are neither Item nor Done are ignored.
		val item = value as? Item
		if (item != null) {
			holder.handler(item.first, item.firstOffset, item.second, item.secondOffset)
		}
		iterator.element = callback.receive()
	}
}
