/*
 * Decides whether a finished authentication may move on. It stops without action when the ui state
 * has no authData or the GPS prompt was dismissed. Otherwise it compares locationRequired with the
 * device's location state: missing location raises the prompt and the error flag, and any other
 * case hands auth, deviceTrusted and gpsDismissed to LoginFlow.proceed.
 */
package app.login.state

import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import com.renbevan.apo.presentation.login.LoginViewModel
import navigation.RouteController
import runtime.WritableState
import runtime.getValue
import runtime.setValue
import ui.LoginFlow

class LocationCheckCoroutine(
    private val navigator: RouteController,
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val gpsDismissed: WritableState,
    private val errorState: WritableState,
    private val uiState: WritableState,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val auth = (uiState.getValue() as LoginUiState).authData ?: return
        if (gpsDismissed.getValue() as Boolean) return
        val needsLocation = (uiState.getValue() as LoginUiState).locationRequired
        val gpsEnabled = (context.getSystemService("location") as LocationManager).isProviderEnabled("gps")
        val settingLocation = try {
            // Location counts as on only if location_mode is nonzero and the gps provider is
            // enabled; if reading the setting throws, it counts as off.
            Settings.Secure.getInt(context.getContentResolver(), "location_mode") != 0 && gpsEnabled
        } catch (e: Exception) {
            false
        }
        // Example: locationRequired true with location_mode 0 shows the prompt, while
        // locationRequired false proceeds even with location off.
        if (needsLocation && !settingLocation) {
            viewModel.setLocationPrompt(true)
            errorState.setValue(true)
        } else {
            LoginFlow.proceed(
                context,
                viewModel,
                auth,
                navigator,
                (uiState.getValue() as LoginUiState).deviceTrusted,
                gpsDismissed,
            )
        }
    }
}
