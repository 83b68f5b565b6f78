/*
 * Reloads home data for the given trip each time the stream-init helper emits; collectLatest
 * cancels an unfinished load when newer data arrives.
 */
package app.home

import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun loadHomeData(
    viewModel: HomeViewModel,
    tripId: String,
) {
    val streamInitFlow = viewModel.streamInitHelper.observe()

    streamInitFlow.collectLatest { data ->
        viewModel.loadHomeData(
            authData = data.authData,
            config = data.config,
            tripId = tripId,
        )
    }
}
