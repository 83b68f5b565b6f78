/*
 * Probes whether a WebView can be built with this context and stores the result through
 * StateUpdateLambda mode 0. It then starts the view model's own availability check in
 * viewModelScope.
 */
package app.home

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.renbevan.apo.presentation.home.HomeViewModel
import kotlinx.coroutines.launch

class WebViewCheckCoroutine(
    val context: Context, val viewModel: HomeViewModel,
    val mutableState: MutableState<Any>
) {
    suspend fun invoke() {
        val lambda = StateUpdateLambda(mutableState, 0)
        // Stores whether a WebView can be created
        try {
            // The instance is thrown away, and any Exception while creating it records false.
            WebView(context)
            lambda(true)
        } catch (e: Exception) {
            lambda(false)
        }

        // Launched but not awaited, so invoke returns before checkWebViewAvailability finishes.
        viewModel.viewModelScope.launch {
            viewModel.checkWebViewAvailability(context)
        }
    }
}
