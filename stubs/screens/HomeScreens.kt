package screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.call.ui.HomeContent
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import composecall.callComposable

/** The compiled-form entry of the home content (the web app with its overlays) under its holder. */
object HomeScreens {
    /** The home content of [model] for the web app at [url] ([HomeContent]). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun homeScreen(
        model: HomeViewModel,
        context: Context,
        authData: AuthDataPayloadResponseModel,
        url: String,
        activity: MainActivity,
        navController: NavHostController,
        composer: Composer,
        changed: Int,
    ) {
        callComposable(composer, 0) { HomeContent(model, context, authData, url, activity, navController) }
    }
}
