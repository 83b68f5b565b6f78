/*
 * Runs one of two WebView actions. While the activate-GPS alert is shown, it posts a dispatch task
 * to the view and clears the reload-on-resume flag. Otherwise it passes the callback route and the
 * origin of the web URL to ExecuteAction.
 */
package app.home

import android.net.Uri
import android.webkit.WebView
import com.renbevan.apo.presentation.home.HomeViewModel
import app.callback.ExecuteAction
import app.ui.callbacks.DispatchRunnable

class HomeWebViewLambda(private val viewModel: HomeViewModel, private val webView: WebView, private val caseIndex: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val model = viewModel
                if (model.uiState.value.shouldShowAlertActivateGPS) {
                    val view = webView
                    // Posting defers the work to the view's message queue instead of running it
                    // inside this call.
                    view.post(DispatchRunnable(kind = 2, target = view))
                    val state = model.uiState
                    state.value = state.value.copy(reloadOnGpsResume = false)
                }
            }
            else -> {
                val model = viewModel
                val view = webView
                val p = model.uiState.value.callbackRouteUrl
                val uri = Uri.parse(model.webUrl.first)
                // Origin of the web URL, with the port only when one is set
                val s = if (uri.port != -1) {
                    uri.scheme + "://" + uri.host + ":" + uri.port
                } else {
                    uri.scheme + "://" + uri.host
                }
                ExecuteAction(p, s, view, model, 5).invoke()
            }
        }
    }
}
