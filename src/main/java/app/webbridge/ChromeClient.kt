package app.webbridge

import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.file.FilePickerData
import com.renbevan.apo.presentation.home.HomeViewModel

/**
 * The home WebView's chrome client: the web app's own origin may read the location (the app holds
 * the location permission itself), a page of another origin may not, and a file input of the page
 * opens the home screen's file picker.
 */
class ChromeClient(private val viewModel: HomeViewModel) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        val webApp = Uri.parse(viewModel.webUrl.first)
        val allowed = origin != null && Uri.parse(origin).let { it.scheme == webApp.scheme && it.authority == webApp.authority }
        callback?.invoke(origin, allowed, false)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        if (filePathCallback == null) return false
        // The page's accept types narrow the picker; with none given every file is offered.
        val mimeType = fileChooserParams?.acceptTypes?.firstOrNull { it.isNotBlank() } ?: "*/*"
        viewModel.uiState.value = viewModel.uiState.value.copy(
            filePickerData = FilePickerData(mimeType) { uri ->
                filePathCallback.onReceiveValue(uri?.let { arrayOf(it) })
            }
        )
        return true
    }
}
