/*
 * Picks the login back up after the GPS prompt was dismissed, acting only in the case
 * LocationCheckCoroutine returns early on. It reads the same ui state and location settings and
 * calls LoginFlow.proceed once location has become available.
 */
package app.login.state

import android.content.Context
import android.location.LocationManager
import android.provider.Settings
import com.renbevan.apo.presentation.login.LoginViewModel
import navigation.RouteController
import runtime.WritableState
import runtime.getValue
import ui.LoginFlow

class LocationRetryCoroutine(
    private val navigator: RouteController,
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val gpsDismissed: WritableState,
    private val gpsEnabledState: WritableState,
    private val uiState: WritableState,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (gpsDismissed.getValue() as Boolean) {
            val auth = (uiState.getValue() as LoginUiState).authData
            val gpsEnabled = (context.getSystemService("location") as LocationManager).isProviderEnabled("gps")
            val locationMode = try {
                Settings.Secure.getInt(context.getContentResolver(), "location_mode")
            } catch (e: Exception) {
                // A failure reading location_mode ends this pass with no action, and the next
                // resumed pass tries again.
                return
            }
            // All four must hold: location_mode nonzero, gps enabled, authData present, and
            // gpsEnabledState still false; with the flag already true, the pass does nothing.
            if (locationMode != 0 && gpsEnabled && auth != null && !(gpsEnabledState.getValue() as Boolean)) {
                LoginFlow.proceed(
                    context,
                    viewModel,
                    auth,
                    navigator,
                    (uiState.getValue() as LoginUiState).deviceTrusted,
                    gpsEnabledState,
                )
            }
        }
    }
}
