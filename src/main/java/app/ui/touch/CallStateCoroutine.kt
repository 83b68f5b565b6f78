package app.ui.touch

import app.sql.stack.SwitchLambda
import app.core2.NotificationContext
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

suspend fun xi.z_2.callState(
    action: zi.l<Modifier2>,
    repository: NotificationContext,
    enabledState: w0.V_2<() -> Unit>,
    onZoom: SwitchLambda,
    isActiveState: w0.V_2<() -> Unit>
) {
    // Each round starts with a fresh holder, so no state carries over.
    while (xi.B_2.y(this)) {
        val holder = Ref.ObjectRef<Any?>()
        holder.element = action.b()
        // The lambda is read fresh each round, so a replaced one takes effect next round.
        enabledState.value.invoke()
        val transformState = repository
        val priority = X.j0_2.UserInput
        val block: suspend ComposableLambdaImpl.() -> Unit = {
            observeLoop(holder, action)
        }
        try {
            transformState.transform(priority, block)
            // Only a CallScreenHost left in holder triggers a callback, and any other value ends
            // the round silently.
            val hostInfo = holder.element as? CallScreenHost
            if (hostInfo != null) {
                if (hostInfo.wasDragged) {
                    isActiveState.value.invoke()
                } else {
                    onZoom.invoke(P0.c_2(hostInfo.position))
                }
            }
        } catch (e: CancellationException) {
            // A cancelled transform restarts the loop instead of ending callState.
            continue
        }
    }
}
