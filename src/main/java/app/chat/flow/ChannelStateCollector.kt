/*
 * Feeds a collector from one of two sources picked by mode. In mode 0 the incoming state must be a
 * ChannelStateImpl, and its per-channel flows are merged with the view model's shared flows into
 * one adapted stream. In any other mode the state only chooses between the view model's thread and
 * channel message flows.
 */
package app.chat.flow

import flow.DataCollector
import flow.DataFlow
import Ai.FlowUtils
import state.ChannelStateImpl
import threads.ActiveThread

class ChannelStateCollector(
    val viewModel: ChatViewModel,
    val mode: Int
) : suspend (DataCollector, Any?) -> Unit {
    override suspend fun invoke(collector: DataCollector, state: Any?) {
        val flow = if (mode == 0) {
            // In mode 0 the cast throws ClassCastException for any other state type, null
            // included.
            val d = state as ChannelStateImpl
            val channel = d.toChannel()
            // Thirteen flows are combined: five come from the channel state and eight from the
            // view model. The channel built from the same state is passed alongside them.
            val combinedState = FlowUtils.adapt(
                CombinedFlow(
                    arrayOf<DataFlow>(
                        d.messagesState, d.typingState,
                        viewModel.userState, viewModel.selectionState,
                        viewModel.actionsState, viewModel.reactionsState,
                        viewModel.unreadState, viewModel.paginationState,
                        viewModel.threadParent,
                        d.membersState, viewModel.connectionState,
                        d.readsState, d.loadingState
                    ),
                    viewModel,
                    channel,
                    0
                )
            )
            FlowUtils.emitAll(collector, combinedState)
            return
        } else {
            // An ActiveThread state selects threadMessages; every other value, null included,
            // falls back to channelMessages.
            when (state) {
                is ActiveThread -> viewModel.threadMessages
                else -> viewModel.channelMessages
            }
        }
        FlowUtils.emitAll(collector, flow)
    }
}
