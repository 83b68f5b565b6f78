/*
 * Suspends while FlowUtils collects the view model's events, wrapped in a holder.
 */
package app.stream

import Ai.FlowChannelHolder
import Ai.FlowUtils

class StartCollectingContinuation(
    private val viewModel: StreamViewModel
) {

    suspend fun invoke() {
        FlowUtils.collect(FlowChannelHolder(1, viewModel.events))
    }
}
