/*
 * Runs one deferred home-screen step; only kind 5 does anything. It reloads the web view at origin
 * plus route, then sets the view model's loading and submitting flags.
 */
package app.callback

import android.webkit.WebView
import com.renbevan.apo.presentation.home.HomeViewModel

/**
 * A deferred home-screen action. Kind 5 reopens the web app at [route] under [origin] once the
 * user has turned GPS on, so the page that asked for the location starts again; an empty route
 * leaves the page as it is. Either way the loading flag is raised and the submitting flag cleared.
 */
class ExecuteAction(
    private val route: String,
    private val origin: String,
    private val webView: WebView,
    private val viewModel: HomeViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 5 makes this a no-op.
        if (kind == 5) {
            if (route.isNotEmpty()) {
                // origin and route are joined with no separator, so route must carry its own
                // leading part, as in "/settings".
                webView.loadUrl("$origin$route")
            }
            // The flags are set even when no page loads, so loading turns on for an empty route
            // too.
            viewModel.setLoading(true)
            viewModel.setSubmitting(false)
        }
    }
}
