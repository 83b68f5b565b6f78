package app.ui.touch

import kotlin.jvm.internal.Ref

suspend fun ComposableLambdaImpl.observeLoop(holder: Ref.ObjectRef<Any?>, action: zi.l<Modifier2>) {
    while (true) {
        // Stops on anything that is not a MessageTask, null included.
        val event = holder.element as? MessageTask ?: break
        ComposableLambdaImpl.applyTransform(this, event.zoomDelta, 0L, event.centroid, 6)
        holder.element = action.b()
    }
}
