/*
 * Builds the home route with DeepLinkBuilder.buildHomeUrl and hands it to MainActivity as the
 * "route" extra, next to the NavHost's route pattern in "base_route". It then reads the URL the
 * home WebView last loaded. An empty callback gives the configured web_url itself, and a callback
 * URL is loaded as given, query included.
 */
package app.navigation.screens

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.Apo
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.firstOfType
import com.renbevan.apo.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home route that the login screen builds after a login is one that the NavHost opens. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkBuilderTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()

    @Test
    fun theHomeRouteOfALoginOpensTheWebApp() {
        // With no callback address, the page loaded is exactly the web_url stored in pref_debug.
        assertEquals("http://127.0.0.1:8089/", openHome(""))
        // A callback address keeps its own query.
        assertEquals("http://127.0.0.1:8089/shipment/77?tab=items&x=1", openHome("http://127.0.0.1:8089/shipment/77?tab=items&x=1"))
    }

    private fun openHome(callbackUrl: String): String? {
        app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE).edit()
            .putString("web_url", "http://127.0.0.1:8089/").commit()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)
        // The store name holds '/' and '&', characters that take part in route and query syntax,
        // so this also covers auth data carrying them through the route.
        val auth = AuthDataPayloadResponseModel(token = "t-1", nik = "12345678", storeName = "Toko / A&B")
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("route", DeepLinkBuilder.buildHomeUrl(auth, callbackUrl))
            .putExtra("base_route", "home/{auth_data}?callback_url={callback_url}")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The result is null when the WebView has loaded nothing.
        return shadowOf(main.window.decorView.firstOfType<WebView>()!!).lastLoadedUrl
    }
}
