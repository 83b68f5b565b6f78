/*
 * Robolectric tests of the secret route. Each test opens MainActivity with the route extra secret,
 * types a Base URL and a Gateway URL, taps Simpan and reads pref_debug. URLs that pass the check
 * are saved. An http base URL is refused with a toast and leaves the stored value unchanged.
 */
package app.call.ui2

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.renbevan.apo.R
import com.renbevan.apo.TestApo
import com.renbevan.apo.allScreenTexts
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.tap
import com.renbevan.apo.typeInto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Secret mode (job J8): the backend URLs typed on the `secret` route, checked and saved. */
@RunWith(RobolectricTestRunner::class)
class SecretModeTest {

    private val app = ApplicationProvider.getApplicationContext<TestApo>()
    private val debug get() = app.getSharedPreferences("pref_debug", Context.MODE_PRIVATE)

    @Before
    fun openSecretMode() {
        // The route extra opens the secret screen directly; idle lets it compose before the title
        // check.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("route", "secret")).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(allScreenTexts().toString(), "Secret Mode" in allScreenTexts())
    }

    @Test
    fun urlsThatMatchThePatternAreSaved() {
        typeInto("Base URL", "https://store.apphost.example/")
        typeInto("Gateway URL", "https://store.apigate.example/")
        assertTrue(tap("Simpan"))
        assertEquals("https://store.apphost.example/", debug.getString("base_url", null))
        assertEquals("https://store.apigate.example/", debug.getString("gateway_url", null))
    }

    @Test
    fun aBaseUrlOutsideThePatternIsRefused() {
        val before = debug.getString("base_url", null)
        // The same host as in the passing test but over http, so only the scheme differs.
        typeInto("Base URL", "http://store.apphost.example/")
        typeInto("Gateway URL", "https://store.apigate.example/")
        // The button still accepts the tap; the refusal comes from the check that runs after it.
        assertTrue(tap("Simpan"))
        assertEquals(app.getString(R.string.secret_mode_base_url_invalid), ShadowToast.getTextOfLatestToast())
        // before may be null when nothing was saved earlier.
        assertEquals(before, debug.getString("base_url", null))
    }
}
