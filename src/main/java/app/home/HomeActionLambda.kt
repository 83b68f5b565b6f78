/*
 * Puts several no-argument view-model actions behind one class, chosen by caseIndex. Index 0 reads
 * the pending request that WebBridgeCollector observes. Index 2 can write a rejection into that
 * same slot, so the page's waiting promise is rejected through JsBridgeResultHandler. The other
 * indices hide the session or stop the timer and clear one flag.
 */
package app.home

import com.renbevan.apo.presentation.home.HomeViewModel
import app.home.HomeState
import app.bridge.RejectPromiseCommand

class HomeActionLambda(private val viewModel: HomeViewModel, private val caseIndex: Int) : Function0<Any?> {
    /**
     * Returns Any? so the reading case and the actions that return Unit can share one type.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> return viewModel.uiState.value.pendingRequest
            1 -> {
                viewModel.sessionManager.visible.value = false
                return Unit
            }
            2 -> {
                val model = viewModel
                val state = model.uiState
                // The GPS fields are reset only after the alert was dismissed; otherwise the state
                // is left as it is, including any pending call id.
                if (state.value.hasDismissedGpsAlert) {
                    val callHandlerId = state.value.pendingCallId
                    if (callHandlerId != null) {
                        model.setPendingRequest(RejectPromiseCommand(callHandlerId, "GPS just activated"))
                    }
                    state.value = state.value.copy(
                        shouldShowAlertActivateGPS = false, waitingForGps = false,
                        pendingCallId = null, rejectNextAfterSettings = false
                    )
                }
                return Unit
            }
            3 -> {
                viewModel.timer.stop(null)
                viewModel.setLoading(false)
                return Unit
            }
            4 -> {
                viewModel.timer.stop(null)
                viewModel.setRefreshing(false)
                return Unit
            }
            5 -> {
                viewModel.timer.stop(null)
                viewModel.setOnline(false)
                return Unit
            }
            else -> {
                // Indices above 5 only stop the timer.
                viewModel.timer.stop(null)
                return Unit
            }
        }
    }
}
