/*
 * Opens the home route with a WebView present, then turns the WebView system feature off and runs
 * the view model's checkWebView directly to see how it reacts. A session is seeded in the
 * "environments" preferences first so MainActivity starts on home. The JsBridge that the page
 * reaches under "inappwebview" is the way in to that route's view model.
 */
package app.home

import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.webbridge.JsBridge
import com.renbevan.apo.Apo
import com.renbevan.apo.TestApo
import com.renbevan.apo.allScreenTexts
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home route's WebView probe: the first commit's WebViewCheckCoroutine, run from the home
 * screen, then the view model's availability check.
 */
@RunWith(RobolectricTestRunner::class)
class WebViewProbeTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theProbeShowsTheWebViewAlertOnADeviceWithoutTheFeature() {
        val server = (app as TestApo).server
        val (access, refresh) = server.issueTokens("12345678")
        // Both tokens come from the test server together with their expiry times, so the session
        // is still current when MainActivity starts.
        app.getSharedPreferences("environments", Context.MODE_PRIVATE).edit()
            .putString("token", access.first).putLong("token_exp", access.second.expiresAt)
            .putString("refresh_token", refresh.first).putLong("refresh_token_exp", refresh.second.expiresAt)
            .putString("nik", "12345678").putString("sc", "T001").putString("store_name", "Toko Satu")
            .commit()
        app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit().putString("web_url", server.url + "web/").commit()
        // The feature has to be on before setup, because the lookup below dereferences the
        // window's WebView with !!.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val web = main.window.decorView.firstOfType<WebView>()!!
        val viewModel = (shadowOf(web).getJavascriptInterface("inappwebview") as JsBridge).viewModel

        // A WebView can still be built here, but the device now reports no WebView feature.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, false)
        val hasWeb = mutableStateOf<Boolean?>(null)
        // checkWebView is a suspend function, so it runs under runBlocking. The idle afterwards
        // lets main-thread work it queued run before the assertions.
        runBlocking { viewModel.checkWebView(main, hasWeb) }
        idle()
        // With the feature now reported missing, the expected outcome is hasWeb set to true
        // together with the not-found alert flag and its dialog text.
        assertEquals(true, hasWeb.value)
        assertTrue(viewModel.uiState.value.shouldShowAlertConfirmWebViewNotFound)
        assertTrue(allScreenTexts().toString(), "Android System WebView tidak ditemukan" in allScreenTexts())
    }
}
