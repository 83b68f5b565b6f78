/*
 * Switches a flow of channel states to the unread count of the latest state, as the body of a
 * flatMapLatest.
 */
package app.lambdas

import io.getstream.chat.android.client.channel.state.ChannelState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation

/**
 * The transform a flatMapLatest leaves in its caller's code: for each upstream value it emits all
 * of the flow picked from that value, until the next value replaces it. [kind] picks the flow: 9
 * is a watched channel's unread count (the home page's unreadChat). [arity] and [completion] are
 * the suspend lambda's, as its compiled form is built.
 */
class FlowTransformLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // Casts every upstream value to ChannelState, so a value of any other type throws
        // ClassCastException. emitAll keeps collecting until flatMapLatest cancels it for the next
        // value.
        collector.emitAll((value as ChannelState).unreadCount)
    }
}
