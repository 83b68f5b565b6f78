/*
 * Shows the home route's HomeScreen, with the controller, auth data, activity and callback URL,
 * under the composer it is given.
 */
package app.call.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity
import composecall.callComposable

/**
 * The home route's content ([HomeScreen] for [authData] with [callbackUrl]) in the form the compiled
 * route lambda calls it, with an explicit Composer.
 */
fun CallScreenContent(
    router: NavController,
    authData: AuthDataPayloadResponseModel,
    activity: MainActivity,
    callbackUrl: String,
    composer: Composer,
) {
    // The controller must be a NavHostController, or the cast throws; the changed mask is always
    // 0.
    callComposable(composer, 0) { HomeScreen(router as NavHostController, authData, activity, callbackUrl) }
}
