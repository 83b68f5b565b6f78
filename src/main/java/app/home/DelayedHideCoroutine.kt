/*
 * Hides the view model's content 300 milliseconds after the coroutine starts; delay is
 * cancellable, so cancelling the scope before then leaves visibility unchanged.
 */
package app.home

import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedHideCoroutine(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        viewModel.setVisible(false)
    }
}
