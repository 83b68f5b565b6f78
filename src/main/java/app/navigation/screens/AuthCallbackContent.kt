/*
 * Composes the auth-callback destinations. The two constructors take the same navigator and
 * activity in swapped order, and that order alone picks the kind: navigator-first shows the
 * callback screen, activity-first the home screen. Both read the stored auth data through
 * AppPrefsUtil and a callback URL, then pass them to the chosen screen through the Composer.
 */
package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.call.ui.HomeScreen
import app.call.ui2.AuthCallbackScreen
import util.BundleHelper
import app.prefs.AppPrefsUtil
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity

/**
 * Content of the auth data destinations, selected by the constructor used.
 */
internal class AuthCallbackContent private constructor(
    private val kind: Int,
    private val navigator: NavController,
    private val activity: MainActivity,
) : (Any?, Any?, Any?, Any?) -> Any? {

    constructor(navigator: NavController, activity: MainActivity) : this(0, navigator, activity)

    constructor(activity: MainActivity, navigator: NavController) : this(1, navigator, activity)

    /**
     * Receives the animated scope, the back stack entry, a Composer and an int, but reads only the
     * entry and the composer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as AnimatedContentScope
        val entry = p2 as NavBackStackEntry
        val composer = p3 as Composer
        (p4 as Number).toInt()
        when (kind) {
            0 -> {
                // The callback URL is left by the previous destination in its saved state; with no
                // previous entry or no such key it becomes an empty string.
                val callbackUrl =
                    navigator.previousBackStackEntry?.savedStateHandle?.get<String>("callback_url") ?: ""
                val authData = AppPrefsUtil.getAuthData(activity)
                composer.compose { AuthCallbackScreen.show(navigator, authData, activity, callbackUrl) }
            }
            else -> {
                val storedAuthData = AppPrefsUtil.getAuthData(activity)
                // A non-null blank NIK switches to the auth_data route argument, parsed through
                // BundleHelper; a null or non-blank NIK keeps the stored data.
                val nik = storedAuthData.nik
                // Without a stored NIK the auth data comes from the route arguments.
                val authData: AuthDataPayloadResponseModel? = if (nik != null && nik.isBlank()) {
                    entry.arguments?.let {
                        BundleHelper.getParcelable(it, "auth_data", AuthDataPayloadResponseModel::class.java)
                    }
                } else {
                    storedAuthData
                }
                // Read from the callback_url query that DeepLinkBuilder.buildHomeUrl appends;
                // empty when absent.
                val callbackUrl = entry.arguments?.getString("callback_url") ?: ""
                // When neither source yields auth data, nothing is composed for this destination.
                if (authData != null) {
                    composer.compose { HomeScreen(navigator as androidx.navigation.NavHostController, authData, activity, callbackUrl) }
                }
            }
        }
        return Unit
    }
}
