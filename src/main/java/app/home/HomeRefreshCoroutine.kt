/*
 * Signals a refresh by emitting Unit on the view model's sharedFlow.
 */
package app.home

import com.renbevan.apo.presentation.home.HomeViewModel

class HomeRefreshCoroutine(val viewModel: HomeViewModel) {
    suspend fun invoke() {
        viewModel.sharedFlow.emit(Unit)
    }
}
