/*
 * Acts as a suspend lambda that, given an upstream value and a downstream collector, forwards into
 * that collector a flow chosen by the integer eq. Most branches cast the value to MessageStore and
 * emit all of one of its flows. Some instead accept a nullable session, participant or list and
 * fall back to a FlowChannelHolder when nothing is found. Three branches hand an array of flows, a
 * transform and the collector to FlowCombiner.a.
 */
package app.chat.flow

import app.call.member.CallSession
import app.call.member.CallSessionCompanion
import app.ui.compose.ParticipantItem
import app.call.member.ListEntry
import Bi.b_2 as FlowCombiner
import kotlinx.coroutines.flow.Flow
import Ai.FlowChannelHolder
import kotlinx.coroutines.flow.FlowCollector
import Ai.FlowUtils
import app.chat.flow.core.IndexedFlow
import Ai.e0_2 as NullArrayFactory
import Ai.ThrowingFlow
import app.chat.list.FallbackFlowBlock
import app.chat.messages.MessageStore
import app.chat.state.DraftSenderTransform
import app.chat.transform.ListCombineTransform

// Emits, for each upstream value, the flow selected by [eq].
class SwitchSuspendLambda(val eq: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /**
     * eq never changes after construction, so an instance takes the same branch on every call, and
     * the value passed in must have the type that branch casts to, or a ClassCastException is
     * thrown.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (eq) {
            0 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).typingFlow)
            }
            1 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).messagesFlow)
            }
            2 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).presenceFlow)
            }
            3 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).draftFlow)
            }
            4 -> {
                val store = value as MessageStore
                val draftFlow = store.draftFlow
                val sendFlow = store.sendFlow
                val transform = MessageStateTransform(store, null)
                // The five flows go to FlowCombiner.a in this fixed order: draft, send, read,
                // attach, reaction.
                val flows = arrayOf<Flow<*>>(draftFlow, sendFlow, store.readFlow, store.attachFlow, store.reactionFlow)
                // A collector that has already failed rethrows its error instead of collecting.
                if (collector is ThrowingFlow) throw collector.exception
                FlowCombiner.a(collector, NullArrayFactory.X, SuspendTransform(null, transform, 4), flows)
            }
            5 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).pinnedFlow)
            }
            6 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).errorFlow)
            }
            7 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).lastFlow)
            }
            8 -> {
                // A null session, or one whose controller or primaryFlow is null, falls back to
                // FlowChannelHolder(0, null), so emitAll always receives a non-null flow.
                val session = value as CallSessionCompanion?
                val flow: Flow<*> = (session as CallSession?)?.controller?.primaryFlow
                    ?: FlowChannelHolder(0, null)
                FlowUtils.emitAll(collector, flow)
            }
            9 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).pinnedFlow)
            }
            10 -> {
                // Cases 10 and 11 run the same code: a null item, or an item with a null entry,
                // gets the fallback flow.
                val flow: Flow<*> = (value as ParticipantItem?)?.entry?.isActive
                    ?: FlowChannelHolder(0, null)
                FlowUtils.emitAll(collector, flow)
            }
            11 -> {
                val flow: Flow<*> = (value as ParticipantItem?)?.entry?.isActive
                    ?: FlowChannelHolder(0, null)
                FlowUtils.emitAll(collector, flow)
            }
            12 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).draftFlow)
            }
            13 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).stateFlow)
            }
            14 -> {
                FlowUtils.emitAll(collector, (value as MessageStore).sendFlow)
            }
            15 -> {
                val store = value as MessageStore
                val draftFlow = store.draftFlow
                val senderFlow = store.senderFlow
                val transform = DraftSenderTransform.INSTANCE
                // Here the check comes before the array is built, and throwing ends the call
                // before anything is emitted.
                if (collector is ThrowingFlow) throw collector.exception
                val flows = arrayOf<Flow<*>>(draftFlow, senderFlow)
                FlowCombiner.a(collector, NullArrayFactory.X, SuspendTransform(transform, null), flows)
            }
            16 -> {
                // Every element must be a ListEntry, and each one becomes an IndexedFlow built
                // from its score with the tag 11; a list of three entries gives three flows, and
                // an empty list gives an empty array.
                val entryFlows: List<Flow<*>> = (value as List<*>).map {
                    val entry = it as ListEntry
                    IndexedFlow(entry.score, 11, entry)
                }
                val flows = entryFlows.toList().toTypedArray()
                if (collector is ThrowingFlow) throw collector.exception
                // The same array is passed both to FlowArrayFactory and as the flows argument.
                FlowCombiner.a(collector, FlowArrayFactory(flows, 2), ListCombineTransform(3, null, 1), flows)
            }
            else -> {
                // Reached for any eq outside 0 to 16, such as 17. Only the last list element is
                // used, and an empty list falls back to a flow wrapping FallbackFlowBlock.
                val entry = (value as List<*>).lastOrNull() as ListEntry?
                val flow: Flow<*> = entry?.isActive
                    ?: FlowChannelHolder(FallbackFlowBlock(2, null))
                FlowUtils.emitAll(collector, flow)
            }
        }
    }
}
