/*
 * Draws the select-store screen through callComposable on a supplied Composer, which lets a caller
 * that is not itself a composable function show the route.
 */
package app.call.ui2

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity
import composecall.callComposable

/**
 * The select-store route's content ([AuthCallbackScreen.show] for [authData] with [callbackUrl]) in
 * the form the compiled route lambda calls it, with an explicit Composer.
 */
fun CallScreenContent2(
    router: NavController,
    authData: AuthDataPayloadResponseModel,
    activity: MainActivity,
    callbackUrl: String,
    composer: Composer,
) {
    callComposable(composer, 0) { AuthCallbackScreen.show(router, authData, activity, callbackUrl) }
}
