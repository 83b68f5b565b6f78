/*
 * Serves either as a DisposableEffect body whose disposal stops an active trip, or as an intent
 * handler that clears the download dialogs when a download-completion intent arrives.
 */
package app.home

import android.content.Intent
import com.renbevan.apo.presentation.home.HomeViewModel
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.DisposableEffectResult

class HomeDisposableLambda(private val viewModel: HomeViewModel, private val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as DisposableEffectScope
                return object : DisposableEffectResult {
                    override fun dispose() {
                        viewModel.stopTripIfActive()
                    }
                }
            }
            else -> {
                // A null intent is ignored, and so is one without extra_download_id, which reads
                // back -1; any other id clears the dialogs for the current jsDownloadFileURL.
                val intent = p1 as Intent?
                if (intent != null && intent.getLongExtra("extra_download_id", -1L) != -1L) {
                    val model = viewModel
                    model.clearDialogs(model.uiState.value.jsDownloadFileURL)
                }
                return Unit
            }
        }
    }
}
