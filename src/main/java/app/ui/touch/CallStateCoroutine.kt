/*
 * Loops while active: it takes one event from the channel, invokes the lambda in enabledState,
 * then runs observeLoop inside repository.drag at user-input priority. After drag returns, a
 * CallScreenHost left in holder triggers either the lambda in isActiveState, when it was dragged,
 * or onZoom with its position.
 */
package app.ui.touch

import androidx.compose.foundation.MutatePriority
import app.core2.NotificationContext
import app.ui.touch.DragHandlerScope as ComposableLambdaImpl
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive

suspend fun xi.z_2.callState(
    action: Channel<Any>,
    repository: NotificationContext,
    enabledState: androidx.compose.runtime.State<() -> Any?>,
    onZoom: (Any?) -> Any?,
    isActiveState: androidx.compose.runtime.State<() -> Any?>
) {
    while (isActive) {
        // observeLoop shares this holder and overwrites it with each later event, so after drag it
        // holds the event that ended the loop.
        val holder = Ref.ObjectRef<Any?>()
        holder.element = action.receive()
        enabledState.value.invoke()
        val transformState = repository
        val priority = MutatePriority.UserInput
        val block: suspend ComposableLambdaImpl.() -> Unit = {
            observeLoop(holder, action)
        }
        try {
            transformState.drag(priority, block)
            val hostInfo = holder.element as? CallScreenHost
            if (hostInfo != null) {
                if (hostInfo.wasDragged) {
                    isActiveState.value.invoke()
                } else {
                    onZoom.invoke(P0.c_2(hostInfo.position))
                }
            }
        } catch (e: CancellationException) {
            // A cancelled drag skips the result handling, and the loop waits for the next event.
            continue
        }
    }
}
