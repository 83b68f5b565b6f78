/*
 * Watches the view model's pending request through snapshotFlow and hands each new value to
 * JsBridgeResultHandler. snapshotFlow skips a value equal to the previous one, and collectLatest
 * cancels a handler that is still running when a newer request arrives.
 */
package app.home

import androidx.compose.runtime.snapshotFlow
import androidx.navigation.NavController
import android.webkit.WebView
import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class WebBridgeCollector(private val viewModel: HomeViewModel, private val webView: WebView, private val router: NavController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(HomeActionLambda(viewModel, 0)).collectLatest(JsBridgeResultHandler(webView, router))
    }
}
