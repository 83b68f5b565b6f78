/*
 * Runs one fetch for the home screen. A flow is built in viewModelScope from the view model's chat
 * client for the query, then wrapped and transformed. It is then collected by
 * IntegerResultReporter, imported here as FetchItemsCollector, which receives the view model and
 * the category.
 */
package app.home

import androidx.lifecycle.viewModelScope
import Ai.FlowUtils
import app.chat.flow.FlowWrapper
import app.lambdas.FlowTransformLambda
import app.util.FlowFactory
import com.renbevan.apo.presentation.home.HomeViewModel
import app.home.IntegerResultReporter as FetchItemsCollector

class FetchItemsCoroutine(
    val viewModel: HomeViewModel, val query: String,
    val category: String
) {
    suspend fun invoke() {
        val result = FlowFactory.createFlow(viewModel.streamInitHelper.chatClient, query, 10, viewModel.viewModelScope)
        FlowUtils.collectFlow(
            FlowUtils.transformFlow(
                FlowWrapper(result, 0),
                FlowTransformLambda(3, null, 9)
            ), FetchItemsCollector(viewModel, category, null)
        )
    }
}
