/*
 * While holder contains a MessageTask, passes its zoomDelta and centroid to the scope's handler,
 * then suspends for the next channel event. Any other value or null ends the loop and stays in
 * holder for the caller.
 */
package app.ui.touch

import androidx.compose.ui.geometry.Offset
import app.ui.touch.DragHandlerScope as ComposableLambdaImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel

suspend fun ComposableLambdaImpl.observeLoop(holder: Ref.ObjectRef<Any?>, action: Channel<Any>) {
    while (true) {
        val event = holder.element as? MessageTask ?: break
        this.holder.handler(event.zoomDelta, Offset.Zero, 0f, Offset(event.centroid))
        holder.element = action.receive()
    }
}
