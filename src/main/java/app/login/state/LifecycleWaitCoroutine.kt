/*
 * A suspend block that repeatedly runs a LocationRetryCoroutine while the lifecycle owner is at
 * least RESUMED, so the location check is retried each time the screen comes back to the
 * foreground.
 */
package app.login.state

import android.content.Context
import com.renbevan.apo.presentation.login.LoginViewModel
import lifecycle.LifecycleHost
import lifecycle.getLifecycle
import lifecycle.LifecycleRepeat
import lifecycle.LifecycleStage
import navigation.RouteController
import runtime.WritableState

class LifecycleWaitCoroutine(
    private val lifecycleOwner: LifecycleHost,
    private val gpsDismissed: WritableState,
    private val context: Context,
    private val errorState: WritableState,
    private val viewModel: LoginViewModel,
    private val navigator: RouteController,
    private val uiState: WritableState,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val lifecycle = lifecycleOwner.getLifecycle()
        // errorState is passed in as the retry's gpsEnabledState, so the flag
        // LocationCheckCoroutine raises when location is missing is the same flag the retry checks
        // and hands to LoginFlow.proceed.
        val retry = LocationRetryCoroutine(navigator, context, viewModel, gpsDismissed, errorState, uiState)
        LifecycleRepeat.whileAtLeast(lifecycle, LifecycleStage.RESUMED, retry)
    }
}
