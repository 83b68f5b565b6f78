/*
 * Drives two UI-state fields of the home view model from the WebView's page-load events. The
 * loading overlay is switched on at page start and off at page finish, and a finish also clears
 * the refreshing flag.
 */
package app.webbridge

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renbevan.apo.presentation.home.HomeViewModel

/**
 * The home WebView's client: the loading overlay shows while a page of the web app loads, and a
 * finished load ends a pull-to-refresh.
 */
class WebClient(
    private val viewModel: HomeViewModel,
    private val context: Context
) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.uiState.value = viewModel.uiState.value.copy(shouldShowLoadingWebView = true)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Each update copies the current state, so fields other than the overlay flag keep their
        // values.
        viewModel.uiState.value = viewModel.uiState.value.copy(shouldShowLoadingWebView = false)
        viewModel.setRefreshing(false)
    }
}
